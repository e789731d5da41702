package com.app.lorvizo.activities

/** After a sent transfer: true stops the service, false only closes the server socket. */
var forceClose = false
