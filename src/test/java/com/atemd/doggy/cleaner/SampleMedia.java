/*
 * Builds a small dated phone gallery on disk for the tests. create makes a camera folder and a
 * screenshots folder, then fills them through photo, ffmpeg-driven video and plain PNG drawing.
 * Each file's modification time is set from date after it is written. The result is near-identical
 * scenes, a byte-for-byte copy, two screenshots, and two or three test-pattern videos.
 */
package com.atemd.doggy.cleaner;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Calendar;
import java.util.TimeZone;
import javax.imageio.ImageIO;

/**
 * Makes a small phone gallery in a folder: near-identical photos, exact copies, screenshots, a
 * short, a normal and (on request) a big video, dated in 2025.
 */
public final class SampleMedia {
    private SampleMedia() {}

    /**
     * Returns the same root it was given, so a caller can assign the result straight away. A big
     * video is only made when bigVideo is true, so the gallery then has three videos instead of
     * two.
     */
    public static File create(File root, boolean bigVideo) throws IOException, InterruptedException {
        File camera = new File(root, "DCIM/Camera");
        File shots = new File(root, "Pictures/Screenshots");
        camera.mkdirs();
        shots.mkdirs();
        // three shots of one scene, a little apart in light, and one other scene
        for (int i = 0; i < 3; i++) {
            // The three shots differ only by 4 in the green channel (90, 94, 98) and by a 0, 1 or
            // 2 pixel sun shift, so they stay visually close while not being identical files.
            photo(new File(camera, "IMG_2025060" + (i + 1) + ".jpg"), new Color(30, 90 + 4 * i, 160), Color.ORANGE, i, date(2025, 6, i + 1));
        }
        photo(new File(camera, "IMG_20250710.jpg"), new Color(20, 140, 40), Color.WHITE, 9, date(2025, 7, 10));
        // an exact copy of another photo
        File original = new File(camera, "IMG_20250801.jpg");
        photo(original, new Color(150, 20, 20), Color.YELLOW, 5, date(2025, 8, 1));
        File copy = new File(camera, "IMG_20250801_copy.jpg");
        // A plain Files.copy keeps the bytes but not the modification time, so the copy's time is
        // set separately on the next line, one day after the original.
        Files.copy(original.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        copy.setLastModified(date(2025, 8, 2));
        for (int i = 0; i < 2; i++) {
            BufferedImage image = new BufferedImage(360, 780, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 360, 780);
            g.setColor(Color.DARK_GRAY);
            // Draws dark bars 60 px apart that start at y=40 for the first screenshot and y=50 for
            // the second, so the two screenshots are not identical.
            for (int y = 40 + i * 10; y < 780; y += 60) g.fillRect(20, y, 320, 24);
            g.dispose();
            File f = new File(shots, "Screenshot_2025090" + (i + 1) + ".png");
            ImageIO.write(image, "png", f);
            // The time is set only after ImageIO.write, because writing the file would replace any
            // earlier modification time.
            f.setLastModified(date(2025, 9, i + 1));
        }
        video(new File(camera, "VID_20250505.mp4"), 1, "320x240", null, date(2025, 5, 5));
        video(new File(camera, "VID_20250506.mp4"), 4, "320x240", null, date(2025, 5, 6));
        if (bigVideo) video(new File(camera, "VID_20250507.mp4"), 6, "1280x720", "80M", date(2025, 5, 7));
        return root;
    }

    /**
     * Paints a 640x480 scene: a vertical gradient from sky to sky.darker(), a 120 px sun at
     * x=400+shift, and a darker ground band from y=340 down, then saves it as JPEG.
     */
    private static void photo(File file, Color sky, Color sun, int shift, long when) throws IOException {
        BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setPaint(new GradientPaint(0, 0, sky, 0, 480, sky.darker()));
        g.fillRect(0, 0, 640, 480);
        g.setColor(sun);
        g.fillOval(400 + shift, 80, 120, 120);
        g.setColor(sky.darker().darker());
        g.fillRect(0, 340, 640, 140);
        g.dispose();
        ImageIO.write(image, "jpg", file);
        file.setLastModified(when);
    }

    private static void video(File file, int seconds, String size, String bitrate, long when)
            throws IOException, InterruptedException {
        // Without a given bitrate the clip uses 300k. Min, max and buffer are all pinned to the
        // same rate with nal-hrd=cbr, so the file size follows duration times rate: 6 s at 80M is
        // about 480 Mbit, roughly 60 MB.
        String rate = bitrate == null ? "300k" : bitrate;
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc2=size=" + size + ":rate=25:duration=" + seconds, "-b:v", rate, "-minrate", rate,
                "-maxrate", rate, "-bufsize", rate, "-x264-params", "nal-hrd=cbr", "-pix_fmt", "yuv420p", file.getAbsolutePath())
                .inheritIO().start();
        // ffmpeg's output is passed through to the test's own output. A nonzero exit status
        // becomes an IOException naming the file, and the timestamp is then left unset.
        if (p.waitFor() != 0) throw new IOException("ffmpeg failed for " + file);
        file.setLastModified(when);
    }

    /**
     * Returns epoch milliseconds for 10:00:00 UTC on the given day. clear() zeroes the
     * milliseconds and other fields, so equal arguments always give equal values.
     */
    private static long date(int year, int month, int day) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        // The month argument is one-based while Calendar counts from zero, so date(2025, 6, 1)
        // stores 5 in the month field.
        c.set(year, month - 1, day, 10, 0, 0);
        return c.getTimeInMillis();
    }
}
