package com.Renvivex.JZDJDriver;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import backend.Backend;

/**
 * The start command (see README): runs the backend stand-in with its demo data, launches the app's
 * launcher activity under Robolectric as Android would, prints what the screen shows and writes a
 * screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend.seedDemo(Screen.backend().state());
        Activity screen = Screen.launch();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : Screen.texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        // The path is relative to the working directory.
        File png = Screen.screenshot(screen, new File("target/start.png"));
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
