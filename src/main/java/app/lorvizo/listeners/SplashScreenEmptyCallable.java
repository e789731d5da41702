/*
 * One shared Callable that reads SplashScreen.ACTIVITY_HOLDER, which at most initializes that
 * class, and always returns null.
 */
package app.lorvizo.listeners;

import com.app.lorvizo.activities.SplashScreen;

import java.util.concurrent.Callable;

/**
 * Callable that returns null.
 */
public final class SplashScreenEmptyCallable implements Callable {
    public static final SplashScreenEmptyCallable INSTANCE = new SplashScreenEmptyCallable();

    @Override
    public Object call() {
        SplashScreen.ActivityHolder activityHolder = SplashScreen.ACTIVITY_HOLDER;
        return null;
    }
}
