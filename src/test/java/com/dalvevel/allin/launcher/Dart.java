/*
 * Stands in for the Dart side of a Flutter engine's DartExecutor. invoke and call encode method
 * calls and send them with sendFromDart, and decodeEnvelope turns each reply into a Reply. send
 * does the same for basic message channels using the PIGEON codec. listen, messages, pigeon and
 * methodCalls install Dart-side handlers that append what arrives to per-channel lists and to the
 * shared received log. Every wait polls through idle, which drains the main looper and moves its
 * clock. fromJson and render convert between JSON text and these values using the same $hex and
 * $ref markers.
 */
package com.dalvevel.allin.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays the Dart side of the engine: sends method calls and messages as Dart would, and collects
 * what the platform sends back. Runs on the main thread under Robolectric.
 */
public final class Dart {
    /** What a method call answered: a value, an error, "not implemented" or "no handler". */
    public static final class Reply {
        /**
         * False only when invoke finds no platform handler for the channel; implemented is then
         * false too, and every other field is null.
         */
        public final boolean handled;
        /**
         * False when the reply buffer is null, the method channel's not-implemented answer, as set
         * by decodeEnvelope.
         */
        public final boolean implemented;
        public final Object value;
        /**
         * A non-null code marks an error reply; isError and toString both test it, and value is
         * then null.
         */
        public final String code;
        public final String message;
        public final Object details;

        Reply(boolean handled, boolean implemented, Object value, String code, String message, Object details) {
            this.handled = handled;
            this.implemented = implemented;
            this.value = value;
            this.code = code;
            this.message = message;
            this.details = details;
        }

        public boolean isError() {
            return code != null;
        }

        @Override
        public String toString() {
            if (!handled) {
                return "no handler";
            } else if (!implemented) {
                return "not implemented";
            } else if (code != null) {
                return "error(" + code + ", " + message + ", " + render(details) + ")";
            }
            return render(value);
        }
    }

    /** A reply that may still be on its way. */
    public final class Pending {
        /**
         * Set once by the reply callback and read by the polling thread; null means no answer yet.
         */
        final AtomicReference<Reply> reply = new AtomicReference<>();

        public boolean done() {
            return reply.get() != null;
        }

        public Reply await() {
            return await(60_000);
        }

        /**
         * Polls rather than blocks, with each turn running idle(5) so main-looper tasks that
         * produce the reply can run. The deadline is tested with >, so a timeout raises an
         * AssertionError slightly after timeoutMillis.
         */
        public Reply await(long timeoutMillis) {
            long end = System.currentTimeMillis() + timeoutMillis;
            while (!done()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("no reply within " + timeoutMillis + " ms");
                }
                idle(5);
            }
            return reply.get();
        }
    }

    /** A Pigeon ProxyApi instance reference, sent as type 128 and its identifier; JSON {"$ref": N}. */
    public static final class Ref {
        public final long id;

        public Ref(long id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            // Equality by id lets a decoded reference match one built in an assertion, e.g. new
            // Ref(3) equals a decoded Ref with id 3.
            return other instanceof Ref && ((Ref) other).id == id;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(id);
        }
    }

    /** A value of a Pigeon data class or enum, sent as its type code (129 and up) and its fields or raw value; JSON {"$type": N, "$value": V}. */
    public static final class Typed {
        /**
         * Written as a single byte by PIGEON, so stream.write keeps only the low eight bits: 385
         * would go out as 129.
         */
        public final int type;
        /**
         * Typed values are only ever written; reading any type above 128 yields the bare payload,
         * so a round trip gives back V, not a Typed.
         */
        public final Object value;

        public Typed(int type, Object value) {
            this.type = type;
            this.value = value;
        }
    }

    /** The standard codec as Pigeon's Dart side uses it: instance references, and enums as their raw values. */
    public static final StandardMessageCodec PIGEON = new StandardMessageCodec() {
        @Override
        protected void writeValue(java.io.ByteArrayOutputStream stream, Object value) {
            if (value instanceof Ref) {
                // A reference goes out as type byte 128 followed by its id as an ordinary
                // standard-codec value.
                stream.write(128);
                super.writeValue(stream, ((Ref) value).id);
            } else if (value instanceof Typed) {
                stream.write(((Typed) value).type);
                // The payload goes through this writeValue rather than super's, so a Typed may
                // carry Refs or nested Typed values.
                writeValue(stream, ((Typed) value).value);
            } else {
                super.writeValue(stream, value);
            }
        }

        @Override
        protected Object readValueOfType(byte type, ByteBuffer buffer) {
            // Java bytes are signed, so 128 arrives as -128; masking with 0xff restores 128, and
            // without it neither branch would ever match.
            if ((type & 0xff) == 128) {
                return new Ref(((Number) readValue(buffer)).longValue());
            } else if ((type & 0xff) > 128) {
                // Any type above 128 is unwrapped to the standard value that follows, and the type
                // code is dropped.
                return readValue(buffer);
            }
            return super.readValueOfType(type, buffer);
        }
    };

    /** What the platform sent on a channel that Dart listens to. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /**
     * One list per channel passed to listen. The map is written only by listen on the calling
     * thread, while the handlers append to the copy-on-write lists; received gets one rendered
     * line per message on every recorded channel.
     */
    public final Map<String, List<Object>> events = new LinkedHashMap<>();
    private final DartExecutor executor;

    public Dart(DartExecutor executor) {
        this.executor = executor;
    }

    /**
     * Runs what is due on the main looper, then waits a little for other threads; the main
     * looper's clock moves on by the time waited, so its delayed tasks come due as on a phone.
     */
    public static void idle(long millis) {
        // idle() runs only tasks already due and leaves the clock alone, so idle(0) never fires
        // delayed tasks.
        shadowOf(Looper.getMainLooper()).idle();
        if (millis > 0) {
            try {
                // The sleep gives other threads time to post their work before the clock is
                // advanced by the same amount; an interrupt restores the flag and still advances
                // the clock.
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        }
    }

    public Pending invoke(String channel, String method, Object arguments) {
        Pending pending = new Pending();
        // Without a platform handler, nothing is sent and the Pending is complete at once with
        // handled false. A call on an unknown channel therefore returns immediately instead of
        // waiting out the 60 s timeout.
        if (!executor.hasPlatformHandler(channel)) {
            pending.reply.set(new Reply(false, false, null, null, null, null));
            return pending;
        }
        // Arguments use the plain standard codec, so a Ref or Typed argument would be rejected
        // here; only replies are decoded with PIGEON.
        ByteBuffer call = StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments));
        executor.sendFromDart(channel, call, reply -> pending.reply.set(decodeEnvelope(reply)));
        return pending;
    }

    /** Calls a method and waits for its answer. */
    public Reply call(String channel, String method, Object arguments) {
        return invoke(channel, method, arguments).await();
    }

    /** Sends a message on a basic message channel and waits for its answer. */
    public Object send(String channel, Object message) {
        // The answer is wrapped in a one-element array so a null reply still counts as arrived; a
        // bare null would look like no answer and keep the loop polling until the AssertionError.
        AtomicReference<Object[]> answer = new AtomicReference<>();
        executor.sendFromDart(channel, PIGEON.encodeMessage(message),
                reply -> answer.set(new Object[]{PIGEON.decodeMessage(reply)}));
        long end = System.currentTimeMillis() + 60_000;
        while (answer.get() == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply on " + channel);
            }
            idle(5);
        }
        return answer.get()[0];
    }

    /** Listens on an event channel; its events are kept in {@link #events} and in {@link #received}. */
    public Reply listen(String channel, Object arguments) {
        List<Object> list = new CopyOnWriteArrayList<>();
        // put replaces any earlier list for the same channel, so listening again starts a fresh
        // record.
        events.put(channel, list);
        // The handler is installed before the listen call, so events the platform sends while
        // handling listen are already recorded.
        executor.setDartMessageHandler(channel, (message, reply) -> {
            Object event;
            if (message == null) {
                // A null message is how an event channel marks the end of the stream, and it is
                // stored as that text.
                event = "end of stream";
            } else {
                Reply envelope = decodeEnvelope(message);
                // Error events are kept as the whole Reply so their code stays visible; successful
                // events are kept as their value.
                event = envelope.isError() ? envelope : envelope.value;
            }
            list.add(event);
            received.add("event " + channel + ": " + render(event));
            reply.reply(null);
        });
        return call(channel, "listen", arguments);
    }

    public Reply cancel(String channel) {
        // The handler is removed only after the cancel reply, so events sent while cancelling are
        // still recorded.
        Reply reply = call(channel, "cancel", null);
        executor.setDartMessageHandler(channel, null);
        return reply;
    }

    /** Listens for messages the platform sends on a channel, decoded with the given codec. */
    public <T> List<T> messages(String channel, MessageCodec<T> codec) {
        List<T> list = new CopyOnWriteArrayList<>();
        executor.setDartMessageHandler(channel, (message, reply) -> {
            // The codec fixes the element type; for example, StringCodec gives the lifecycle
            // channel's states as text.
            T value = codec.decodeMessage(message);
            list.add(value);
            received.add("message " + channel + ": " + render(value));
            reply.reply(null);
        });
        return list;
    }

    /** Records the Pigeon messages the platform sends on a channel and answers them as Dart's generated code does ([]). */
    public List<Object> pigeon(String channel) {
        List<Object> list = new CopyOnWriteArrayList<>();
        executor.setDartMessageHandler(channel, (message, reply) -> {
            Object value = PIGEON.decodeMessage(message);
            list.add(value);
            received.add("pigeon " + channel + ": " + render(value));
            reply.reply(PIGEON.encodeMessage(new ArrayList<>()));
        });
        return list;
    }

    /** Answers method calls that the platform makes on a channel with null, and records them. */
    public List<MethodCall> methodCalls(String channel) {
        List<MethodCall> list = new CopyOnWriteArrayList<>();
        executor.setDartMessageHandler(channel, (message, reply) -> {
            MethodCall call = StandardMethodCodec.INSTANCE.decodeMethodCall(message);
            list.add(call);
            received.add("call " + channel + " " + call.method + ": " + render(call.arguments));
            // Answering with a success envelope holding null lets the platform's result callback
            // see success rather than not implemented.
            reply.reply(StandardMethodCodec.INSTANCE.encodeSuccessEnvelope(null));
        });
        return list;
    }

    private static Reply decodeEnvelope(ByteBuffer envelope) {
        if (envelope == null) {
            return new Reply(true, false, null, null, null, null);
        }
        try {
            // Decoding through a StandardMethodCodec over PIGEON lets results carry Refs. An error
            // envelope makes decodeEnvelope throw FlutterException, which becomes an error Reply
            // with code, message and details; any other exception propagates.
            return new Reply(true, true, new StandardMethodCodec(PIGEON).decodeEnvelope(envelope), null, null, null);
        } catch (RuntimeException e) {
            if (e instanceof io.flutter.plugin.common.FlutterException) {
                io.flutter.plugin.common.FlutterException error = (io.flutter.plugin.common.FlutterException) e;
                return new Reply(true, true, null, error.code, error.getMessage(), error.details);
            }
            throw e;
        }
    }

    /**
     * Reads JSON as Dart values: objects become maps, arrays lists, whole numbers ints (or longs
     * when too large), and {"$hex": "..."} a byte array.
     */
    public static Object fromJson(String json) {
        // Null or blank text yields null rather than a parse error; malformed JSON becomes an
        // IllegalArgumentException that quotes the input.
        if (json == null || json.isBlank()) {
            return null;
        }
        try {
            return fromJsonValue(new org.json.JSONTokener(json).nextValue());
        } catch (JSONException e) {
            throw new IllegalArgumentException("bad JSON: " + json, e);
        }
    }

    private static Object fromJsonValue(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        } else if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            // Markers are recognised only with exactly their own keys: $hex alone, $type and
            // $value as the only two, $ref alone. An extra key turns them into ordinary maps.
            if (object.length() == 1 && object.has("$hex")) {
                return hex(object.getString("$hex"));
            }
            if (object.length() == 2 && object.has("$type") && object.has("$value")) {
                return new Typed(object.getInt("$type"), fromJsonValue(object.get("$value")));
            }
            if (object.length() == 1 && object.has("$ref")) {
                return new Ref(object.getLong("$ref"));
            }
            // A LinkedHashMap keeps the key order the JSONObject iterator yields.
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJsonValue(object.get(key)));
            }
            return map;
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJsonValue(array.get(i)));
            }
            return list;
        } else if (value instanceof Long && (Long) value == ((Long) value).intValue()) {
            return ((Long) value).intValue();
        }
        return value;
    }

    public static byte[] hex(String text) {
        // Two characters make one byte, and an odd last character is ignored: 0a1 gives the single
        // byte 0x0a. ff parses to 255, which the cast stores as -1; a non-hex pair throws
        // NumberFormatException.
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** Prints a Dart value as JSON, with maps in key order and byte arrays as {"$hex": ...}. */
    public static String render(Object value) {
        if (value == null) {
            return "null";
        } else if (value instanceof String) {
            return quote((String) value);
        } else if (value instanceof byte[]) {
            StringBuilder text = new StringBuilder("{\"$hex\":\"");
            for (byte b : (byte[]) value) {
                // For a Byte, %02x prints the unsigned value, so -1 renders as ff, which hex reads
                // back as the same byte.
                text.append(String.format("%02x", b));
            }
            return text.append("\"}").toString();
        } else if (value instanceof int[]) {
            return render(java.util.Arrays.stream((int[]) value).boxed().collect(java.util.stream.Collectors.toList()));
        } else if (value instanceof double[]) {
            return render(java.util.Arrays.stream((double[]) value).boxed().collect(java.util.stream.Collectors.toList()));
        } else if (value instanceof Ref) {
            return "{\"$ref\": " + ((Ref) value).id + "}";
        } else if (value instanceof Map) {
            StringBuilder text = new StringBuilder("{");
            // Keys are turned into strings and sorted through a TreeMap, so the output does not
            // depend on the map's own order.
            for (Map.Entry<String, Object> entry : new TreeMap<String, Object>(stringKeys((Map<?, ?>) value)).entrySet()) {
                // The builder starts with one character, so a length above 1 means an entry is
                // already written and a separator is needed.
                text.append(text.length() > 1 ? ", " : "").append(quote(entry.getKey())).append(": ").append(render(entry.getValue()));
            }
            return text.append("}").toString();
        } else if (value instanceof List) {
            StringBuilder text = new StringBuilder("[");
            for (Object item : (List<?>) value) {
                text.append(text.length() > 1 ? ", " : "").append(render(item));
            }
            return text.append("]").toString();
        }
        // Anything else, including booleans and numbers, prints through String.valueOf.
        return String.valueOf(value);
    }

    /** A JSON string; "/" stays as it is, so Base64 and paths print plainly. */
    private static String quote(String text) {
        return JSONObject.quote(text).replace("\\/", "/");
    }

    private static Map<String, Object> stringKeys(Map<?, ?> map) {
        // A null key becomes null as text; entries keep the source map's order, and a later key
        // with the same string form, such as 1 after "1", overwrites the earlier one.
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            result.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        return result;
    }
}
