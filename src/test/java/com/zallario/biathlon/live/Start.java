package com.zallario.biathlon.live;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallario.biathlon.live.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (README): the results-server stand-in, then the app as the launcher starts it. It
 * lets the app poll, prints what the first screen lists, writes target/start.png and stops.
 * Run it alone: mvn -B -ntp -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Start extends AppHarness {

    @Test
    public void start() throws Exception {
        System.out.println("results server: " + server.url());
        MainActivity activity = startMain();
        RecyclerView list = activity.findViewById(R.id.data_list);
        waitFor("the calendar", () -> list.getChildCount() > 0);
        // a few more polls
        long until = System.currentTimeMillis() + 5_000;
        waitFor("some polls", () -> System.currentTimeMillis() > until);

        System.out.println(activity.getSupportActionBar().getTitle());
        for (String row : rows(list)) {
            System.out.println("  " + row);
        }

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // drawn straight onto a canvas, the views' clock stands still: the list's entry animation
        // would stay at its first frame
        list.setLayoutAnimation(null);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }
}
