// Stand-in for an internal class of the AppLovin SDK (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static <R> R b(Object a0) { return null; }
}
