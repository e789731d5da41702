/*
 * Accepts the products-fetched flag from billing observation and ignores it.
 */
package com.app.lorvizo.activities

object PremiumNewBoolCallback : (Boolean)->Unit {
    override fun invoke(responseBool: Boolean) {
    }
}
