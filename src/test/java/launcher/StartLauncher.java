/*
 * Runs one Robolectric JUnit class from a plain main method and turns its result into the process
 * exit status. The test builds the package's launcher activity and then advances the main looper
 * one simulated second at a time, for at most twelve seconds. If the app asks to start another
 * activity in that window, the test builds that activity too. Each activity it builds goes through
 * open, which prints the visible text of its view tree via visibleTexts and writes a picture via
 * savePng. Only the first activity started after the launcher is followed, numbered 2.
 */
package launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host: under Robolectric, with the manifest's application class (Controller),
 * starts the manifest's launcher activity, lets its start run, follows it to the screen it opens, and for each
 * screen prints its name and visible texts and saves a PNG (into target/, or -Dscreens.dir).
 * Not a test: run with `mvn -B -q test-compile exec:java`.
 */
public final class StartLauncher {
    private StartLauncher() {
    }

    public static void main(String[] args) {
        // Set before runClasses so that the Robolectric runner it creates sees the property; false
        // makes Robolectric instrument the Android jars at run time.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // JUnit reports a failing or crashing test as a Failure here rather than throwing it, so
        // each trace is printed by hand.
        List<Failure> failures = JUnitCore.runClasses(Start.class).getFailures();
        for (Failure failure : failures) {
            System.err.println(failure.getTrace());
        }
        // Exit status is 0 only when the list is empty, so a shell or build step can tell a failed
        // start apart from a successful one.
        System.exit(failures.isEmpty() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode is what makes Canvas drawing produce real pixels in savePng; the LEGACY
     * mode renders nothing.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Start {
        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            // What Android does at process start and Robolectric leaves to its host: the manifest's startup provider.
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class,
                    app.getPackageName() + ".androidx-startup");
            // A device has shared storage; Robolectric's host adds it.
            org.robolectric.shadows.ShadowEnvironment.addExternalDir(android.os.Environment.getExternalStorageDirectory().getPath());
            // This is null when no manifest activity declares the MAIN action with the LAUNCHER
            // category.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) throw new IllegalStateException("the manifest names no launcher activity");
            Activity screen = open(launch, 1);
            // The start's timers run: the splash decides where to go within its 10 s.
            for (int second = 0; second < 12; second++) {
                // Each pass moves the main looper's clock on by one second and runs what came due.
                // getNextStartedActivity takes the queued intent, so a start is seen at most one
                // second after it happens. If nothing starts within the twelve passes, screen
                // stays the launcher activity.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    screen = open(next, 2);
                    break;
                }
            }
            System.out.println("Screen up: " + screen.getClass().getSimpleName());
        }

        /**
         * Requires an intent that names an explicit component, since the class to build is loaded
         * from that name.
         */
        private static Activity open(Intent intent, int index) throws Exception {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup drives the activity through create, start, resume and visible; the idle after
            // it runs posted main-thread work before texts and pixels are read.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen " + index + ": " + type.getSimpleName());
            for (String text : visibleTexts(root)) {
                System.out.println("  " + text);
            }
            // For index 2 and an activity class named Home, the file is screen-2-Home.png; a file
            // of the same name is overwritten.
            File png = savePng(root, index + "-" + type.getSimpleName());
            System.out.println("  (picture: " + png.getPath() + ")");
            return activity;
        }

        /**
         * Walks the tree depth-first in child order. isShown is false when the view or any
         * ancestor is not visible, so a hidden subtree is skipped whole. Texts that are empty
         * after trimming are dropped, and duplicates are kept.
         */
        private static List<String> visibleTexts(View view) {
            List<String> texts = new ArrayList<>();
            if (!view.isShown()) return texts;
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) texts.addAll(visibleTexts(group.getChildAt(i)));
            }
            return texts;
        }

        private static File savePng(View root, String name) throws IOException {
            int width = root.getWidth();
            int height = root.getHeight();
            // A root that has not been laid out yet has zero size, and createBitmap rejects a zero
            // dimension. The root is therefore measured and laid out at exactly the display's
            // pixel size first.
            if (width == 0 || height == 0) {
                width = root.getResources().getDisplayMetrics().widthPixels;
                height = root.getResources().getDisplayMetrics().heightPixels;
                root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, width, height);
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // A relative path is resolved against the working directory. The mkdirs result is not
            // checked; a directory that cannot be made surfaces as an exception from
            // FileOutputStream.
            File dir = new File(System.getProperty("screens.dir", "target"));
            dir.mkdirs();
            File file = new File(dir, "screen-" + name + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so Android ignores the quality argument for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file;
        }
    }
}
