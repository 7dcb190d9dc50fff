package com.dalvevel.allin.launcher;

import com.dalvevel.allin.MainActivity;

import io.flutter.plugin.common.StringCodec;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The launcher's run: starts MainActivity, then reads the calls file line by line.
 *
 * <pre>
 * # a comment
 * CHANNEL METHOD [JSON]        calls a method and prints its reply
 * CHANNEL METHOD [JSON] &amp;      calls without waiting; the reply prints when it comes
 * &#64;listen CHANNEL [JSON]       listens on an event channel; its events print as they come
 * &#64;cancel CHANNEL              cancels that stream
 * &#64;send CHANNEL JSON           sends a message on a basic message channel (standard codec)
 * &#64;messages CHANNEL            prints the String messages the platform sends on a channel
 * &#64;calls CHANNEL               prints the method calls the platform makes on a channel
 * &#64;pigeon CHANNEL              prints the Pigeon messages the platform sends on a channel ({"$ref": N} is an instance)
 * &#64;wait [MS]                   waits MS milliseconds, or for every pending reply
 * &#64;activity pause|resume|stop|restart|destroy|trim (memory trimmed in the background), or systemui FLAGS (the system bars' visibility changes)
 * &#64;device ...               sets up a device stand-in (see DeviceStandIns)
 * </pre>
 * JSON numbers without a fraction are ints (longs when too large); {"$hex": "..."} is a byte array.
 * <p>Biometric device (biometric.BiometricHardware; at the start: a passcode, an enrolled strong
 * biometric, and prompts that succeed):
 * <pre>
 * &#64;device biometric enrolled|noHardware|noPasscode    what the device reports (status, available)
 * &#64;device biometric success|decline|cancel|lockout   how every following prompt answers: a recognised
 *                                                   finger, the negative button, the user dismissing
 *                                                   it, too many attempts
 * &#64;device biometric error N                          the sensor fails with BiometricPrompt error code N
 * &#64;device biometric wait                             prompts stay open until the app cancels them
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
public final class LauncherRun {
    /**
     * Held once, so every report goes to the stream that was System.out when the run began.
     */
    private final PrintStream out = System.out;
    /**
     * Each entry is {"CHANNEL METHOD" label, Dart.Pending reply}; flush removes an entry once it
     * has printed the entry's reply.
     */
    private final List<Object[]> pending = new ArrayList<>();
    /**
     * Index into dart.received of the next line to print; it only grows, so no line prints twice.
     */
    private int printed;

    @Test
    public void run() throws Exception {
        // The whole file is read before anything starts, so an unreadable path fails the run
        // before the activity is built.
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("launcher.calls")), StandardCharsets.UTF_8);
        // Installed before buildActivity, so the starting biometric, sensor and messaging state
        // already exist when the activity creates its engine.
        DeviceStandIns.install();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        Dart dart = null;
        boolean started = false;
        // The activity starts at the first line that is not a device set-up or a listener.
        for (String raw : lines) {
            String line = raw.strip();
            // Blank lines and "#" lines are skipped without being echoed.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            out.println("> " + line);
            // A limit of 3 keeps the rest of the line, JSON spaces included, in words[2]; "ch get
            // {\"a\": 1}" gives "ch", "get" and "{\"a\": 1}".
            String[] words = line.split("\\s+", 3);
            if (words[0].equals("@device")) {
                // Device lines that come before any other line run before the activity exists, so
                // the app starts up seeing that state.
                out.println("  " + DeviceStandIns.control(line.substring("@device".length()).strip()));
                // What the device change posted runs now, and its events print under it.
                Dart.idle(0);
                // While dart is still null, flush returns at once and nothing is printed.
                flush(dart);
                continue;
            }
            // Listener lines create the engine without starting the activity, so they are in place
            // for what the start sends.
            boolean listener = words[0].equals("@messages") || words[0].equals("@calls");
            if (dart == null) {
                // Created first, so listeners named before anything else also hear the start.
                controller.create();
                dart = new Dart(controller.get().getFlutterEngine().getDartExecutor());
            }
            if (!started && !listener) {
                controller.start().postCreate(null).resume().visible();
                started = true;
            }
            String rest = words.length > 2 ? words[2] : null;
            switch (words[0]) {
                case "@listen":
                    out.println("  " + dart.listen(words[1], Dart.fromJson(rest)));
                    break;
                case "@cancel":
                    out.println("  " + dart.cancel(words[1]));
                    break;
                case "@send":
                    out.println("  " + Dart.render(dart.send(words[1], Dart.fromJson(rest))));
                    break;
                case "@messages":
                    dart.messages(words[1], StringCodec.INSTANCE);
                    break;
                case "@calls":
                    dart.methodCalls(words[1]);
                    break;
                case "@pigeon":
                    dart.pigeon(words[1]);
                    break;
                case "@wait":
                    if (words.length > 1) {
                        Dart.idle(Long.parseLong(words[1]));
                    } else {
                        // Waits for every background reply but leaves the replies in pending; the
                        // flush after the switch prints them and removes them.
                        for (Object[] call : pending) {
                            ((Dart.Pending) call[1]).await();
                        }
                    }
                    break;
                case "@activity":
                    activity(controller, words[1], rest);
                    break;
                default:
                    // A trailing "&" marks a background call and is removed before the JSON is
                    // parsed: "ch m {} &" becomes rest "{}".
                    boolean background = rest != null && rest.endsWith("&");
                    if (background) {
                        rest = rest.substring(0, rest.length() - 1).strip();
                    }
                    // This check comes after the "&" handling, so a one-word line fails here
                    // rather than being sent.
                    if (words.length < 2) {
                        throw new IllegalArgumentException("a call needs a channel and a method: " + line);
                    }
                    Dart.Pending reply = dart.invoke(words[0], words[1], Dart.fromJson(rest));
                    if (background) {
                        // The label lets flush print the reply later as "CHANNEL METHOD -> reply".
                        pending.add(new Object[]{words[0] + " " + words[1], reply});
                    } else {
                        out.println("  " + reply.await());
                    }
            }
            // After every line, posted work runs and anything new is printed under that line.
            Dart.idle(0);
            flush(dart);
        }
        // When the file ends, every background reply is awaited, then 50 ms more let late events
        // arrive before the last flush prints them.
        for (Object[] call : pending) {
            ((Dart.Pending) call[1]).await();
        }
        Dart.idle(50);
        flush(dart);
    }

    /**
     * Steps are applied in the order the file gives them; this method does not check that the
     * lifecycle order is valid.
     */
    private static void activity(ActivityController<MainActivity> controller, String step, String argument) {
        switch (step) {
            case "pause" -> controller.pause();
            case "resume" -> controller.resume();
            case "stop" -> controller.stop();
            case "restart" -> controller.restart();
            case "destroy" -> controller.destroy();
            case "trim" -> controller.get().onTrimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
            // FLAGS must be a decimal int; anything else throws NumberFormatException.
            case "systemui" -> controller.get().getWindow().getDecorView().dispatchSystemUiVisibilityChanged(Integer.parseInt(argument));
            default -> throw new IllegalArgumentException("unknown activity step: " + step);
        }
    }

    /** Prints events, messages and replies that came in since the last look. */
    private void flush(Dart dart) {
        if (dart == null) {
            return;
        }
        while (printed < dart.received.size()) {
            out.println("  " + dart.received.get(printed++));
        }
        // Iterates over a copy because finished entries are removed from pending inside the loop.
        for (Object[] call : new ArrayList<>(pending)) {
            Dart.Pending reply = (Dart.Pending) call[1];
            if (reply.done()) {
                out.println("  " + call[0] + " -> " + reply.await());
                pending.remove(call);
            }
        }
    }
}
