/*
 * Converts encoder capability records into plain maps and sends them as the success reply of a
 * pending method call. run does not look at kind, so every instance does this.
 */
package app.camera;

import app.handlers.CallbackTarget;
import app.media.EncoderCaps;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A main-thread step. Kind 8 answers probe with the device's H.264 encoders, one map per encoder
 * in lookup order: {"encoders": [{"supportsHigh": bool, "supportsMain": bool}, ...]}.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object controller;
    public final List encoders;
    public final CallbackTarget reply;

    public PostedTask(Object controller, List encoders, CallbackTarget reply, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.encoders = encoders;
        this.reply = reply;
    }

    @Override
    public final void run() {
        ArrayList list = new ArrayList();
        for (Object item : this.encoders) {
            EncoderCaps caps = (EncoderCaps) item;
            // LinkedHashMap keeps keys in insertion order, so each encoder map always lists
            // supportsHigh before supportsMain.
            Map map = new LinkedHashMap();
            map.put("supportsHigh", caps.supportsHigh);
            map.put("supportsMain", caps.supportsMain);
            list.add(map);
        }
        // An empty encoder list still gets a reply, with an empty "encoders" list; each run sends
        // exactly one success.
        Map payload = new LinkedHashMap();
        payload.put("encoders", list);
        ((MethodChannel.Result) this.reply.sink).success(payload);
    }
}
