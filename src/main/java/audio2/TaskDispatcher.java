/*
 * Groups many unrelated single-method callbacks into one class. The variant field, fixed at
 * construction, picks which branch each interface method runs: extractor factories for several
 * container formats, list and query mappers, result callbacks on camera-session objects, SDK
 * version lookups, codec filtering, and a method-channel handler for key store operations. A
 * variant only has an effect in the methods whose switch tests for it; in any other method it
 * reaches the default branch. apply maps collections with new TaskDispatcher(27) instances, which
 * fall to apply's default branch and pull out a FrameListener's frame.
 */
package audio2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.bridge.DelegatingAdapter;
import app.codecs.HardwareEncoderFilter;
import app.codecs.CodecListProvider;
import app.codecs.CodecRepository;
import app.common.FrameListener;
import app.consumer.Consumer;
import app.data.DataStore;
import app.media.ProcessorHolder;
import app.media.ProcessorState;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import app.parsers.AacExtractor;
import app.parsers.Ac3Extractor;
import app.parsers.FlacExtractor;
import app.parsers.Mp3Extractor;
import app.pipeline.Pipeline;
import app.platform.Cleaner;
import app.playback.Frame;
import app.playback.TrackState;
import app.readers.DefaultExtractor;
import app.response.Response;
import app.scope.Scope;
import app.sinks.Sink;
import app.transform.Transformer;
import app.ui.Config;
import app.ui.Configs;
import app.ui.Source;
import app.util.Action;
import app.util.Callback;
import app.wallet.KeyStoreHelper;
import app.wallet.WalletException2;

import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.TsExtractor;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import kotlin.jvm.internal.Intrinsics;

public final class TaskDispatcher implements Callback, Consumer, ExtractorsFactory, Transformer, CodecListProvider, Function, MethodCallHandler, Action, Cleaner {
    // Selects which behaviour the interface methods carry out
    public final int variant;

    /**
     * No range check is made: a variant that a method's switch does not list takes that method's
     * default branch.
     */
    public TaskDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public Extractor[] createExtractors() {
        // Each branch returns a one-element array: 4 gives an AacExtractor, 5 an Mp3Extractor, 6
        // an Ac3Extractor, 7 a FlacExtractor, 8 a TsExtractor, and any other variant a
        // DefaultExtractor.
        switch (this.variant) {
            case 4:
                return new Extractor[]{new AacExtractor()};

            case 5:
                return new Extractor[]{new Mp3Extractor()};

            case 6:
                return new Extractor[]{new Ac3Extractor(0)};

            case 7:
                return new Extractor[]{new FlacExtractor()};

            case 8:
                // A new adjuster and payload factory are built on every call, so extractors from
                // separate calls share no timestamp state.
                TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
                ImmutableList emptyList = ImmutableList.of();

                // Flags 0 and an empty list of closed-caption formats.
                DefaultTsPayloadReaderFactory payloadReaderFactory = new DefaultTsPayloadReaderFactory(0, emptyList);

                SubtitleParser.Factory subtitleParserFactory = SubtitleParser.Factory.UNSUPPORTED;

                return new Extractor[]{
                        new TsExtractor(
                                1,
                                1,
                                subtitleParserFactory,
                                timestampAdjuster,
                                payloadReaderFactory)
                };

            default:
                return new Extractor[]{new DefaultExtractor()};
        }
    }

    @Override
    public void accept(Object o) {
        ((TrackState) o).source.getClass();
    }

    @Override
    public Object apply(Object obj) {
        switch (variant) {
            // Variants 3 and 23 behave alike: the Response payload is wrapped in a one-element
            // list, and Guava rejects a null payload with NullPointerException.
            case 3:
                return ImmutableList.of(((Response) obj).payload);
            case 9:
                Pipeline pipeline = (Pipeline) obj;
                // refresh runs first so the entries read next reflect it. Each entry is then
                // mapped by a TaskDispatcher(27), which yields that entry's FrameListener frame,
                // and copyOf copies the whole mapped result at once.
                pipeline.refresh();
                return ImmutableList.copyOf(Iterables.transform(pipeline.state.entries, new TaskDispatcher(27)));
            case 16:
                List list = (List) obj;
                Config config = Configs.DEFAULT_CONFIG;
                return null;
            case 20:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // The join keeps only contexts with at least one row in events, and distinct
                // removes the repeats caused by several events. Columns are read by position, so
                // backend_name, priority and extras must stay at indexes 1 to 3.
                Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        TransportContext.Builder contextBuilder = TransportContext.builder();
                        contextBuilder.setBackendName(cursor.getString(1));
                        // The stored int is turned back into a priority through PriorityMapping.
                        contextBuilder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                        String extras = cursor.getString(3);
                        // extras are stored as Base64 text; a NULL column stays null instead of
                        // being decoded.
                        contextBuilder.setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT));
                        arrayList.add(contextBuilder.build());
                    }
                    return arrayList;
                } finally {
                    // Closing in finally also covers a decode or build failure part way through
                    // the rows.
                    cursor.close();
                }
            case 21:
                // Variant 21 gives true when the cursor holds at least one row; for example, a
                // count of 0 gives false.
                return ((Cursor) obj).getCount() > 0;
            case 23:
                return ImmutableList.of(((Response) obj).payload);
            case 24:
                Extractor extractor = (Extractor) obj;
                extractor.getClass();
                // Variant 24 gives the simple class name, for example "Mp3Extractor" for the array
                // that variant 5 builds; a null extractor throws before this.
                return extractor.getClass().getSimpleName();
            case 25:
                // Variant 25 does the same mapping as 9, but over a Frame's state and without
                // calling refresh first.
                return ImmutableList.copyOf(Iterables.transform(((Frame) obj).getState().entries, new TaskDispatcher(27)));
            default:
                // The default branch, reached by variant 27 among others, needs a FrameListener
                // and returns its frame.
                return ((FrameListener) obj).frame;
        }
    }

    @Override
    public void onResult(Object obj) {
        switch (this.variant) {
            // Variant 0 marks the image handle pending only when this resolver is still its
            // current one; a replaced resolver changes nothing.
            case 0:
                FeatureResolver featureResolver = (FeatureResolver) obj;
                ImageHandle imageHandle = featureResolver.handle;
                if (featureResolver.equals(imageHandle.currentResolver)) {
                    imageHandle.pending = true;
                    return;
                }
                return;
            default:
                // Every other variant goes to the camera session behind the owner's listener; with
                // no listener nothing happens.
                DelegatingAdapter delegatingAdapter = ((Wrapper) obj).owner.listener;
                if (delegatingAdapter != null) {
                    // The listener's target must be a CameraSession, or the cast throws
                    // ClassCastException.
                    ProcessorHolder processorHolder = (CameraSession) delegatingAdapter.target;
                    ProcessorState processor = null;
                    // processor is read under the holder's lock, which is released before the
                    // sink's lock is taken, so the two locks are never held together.
                    synchronized (processorHolder.lock) {
                        processor = processorHolder.processor;
                    }
                    if (processor != null) {
                        // The processor must also be a Sink, or the cast throws
                        // ClassCastException.
                        Sink mediaSink = (Sink) processor;
                        synchronized (mediaSink.lock) {
                            mediaSink.delegate.getClass();
                        }
                    }
                    break;
                }
                break;
        }
    }

    /**
     * Returns the encoders for mimeType that are hardware accelerated. If there are none, the lookup
     * result is returned, so the answer is empty only when the lookup itself is empty.
     */
    @Override
    public ImmutableList getCodecInfos(String mimeType) {
        ImmutableList rawCodecs = CodecRepository.lookup(mimeType);
        HardwareEncoderFilter hardwareFilter = new HardwareEncoderFilter(mimeType);
        // A null lookup result throws here, before filtering starts.
        rawCodecs.getClass();
        // Iterables.filter returns a lazy view, so the filter runs while the view is copied below,
        // once per codec.
        Iterable hardwareEncoders = Iterables.filter(rawCodecs, hardwareFilter);

        ImmutableList filteredEncoders;

        if (hardwareEncoders instanceof Collection) {
            // 已经是 Collection，直接拷贝
            filteredEncoders = ImmutableList.copyOf((Collection) hardwareEncoders);
        } else {
            Iterator iterator = hardwareEncoders.iterator();

            // Zero and one element get direct list forms. Only two or more go through
            // ImmutableList.Builder.
            if (!iterator.hasNext()) {
                filteredEncoders = ImmutableList.of();
            } else {
                Object first = iterator.next();
                if (!iterator.hasNext()) {
                    filteredEncoders = ImmutableList.of(first);
                } else {
                    ImmutableList.Builder builder = ImmutableList.builder();
                    builder.add(first);
                    while (iterator.hasNext()) {
                        builder.add(iterator.next());
                    }
                    filteredEncoders = builder.build();
                }
            }
        }

        // Example: if the lookup gives [a, b] and neither passes the filter, [a, b] is returned;
        // if only a passes, [a] is returned.
        if (filteredEncoders.isEmpty()) {
            return rawCodecs;
        }
        return filteredEncoders;
    }

    @Override
    public String getSdkVersionName(Context context) {
        // Variant 28 reports targetSdkVersion and every other variant minSdkVersion, both as
        // decimal strings such as "33"; without ApplicationInfo the result is empty.
        switch (this.variant) {
            case 28:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            default:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                return applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
        }
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        Intrinsics.checkNotNullParameter(call, "call");
        String method = call.method;
        KeyStoreHelper keyStoreHelper = KeyStoreHelper.defaultInstance;
        String alias = call.argument("alias");
        String output = null;
        // A missing alias selects the device key alias, "admin" selects the admin key alias, and
        // any other string gives null.
        String keyAlias = alias == null ? "com.example.app.devicekey.v1" : alias.equals("admin") ? "com.example.app.adminkey.v1" : null;
        // isSupported is the only method that skips this check, so an unknown method with a bad
        // alias gets bad_args rather than notImplemented.
        if (keyAlias == null && !Intrinsics.areEqual(method, "isSupported")) {
            result.error("bad_args", "alias 只认空或 admin", null);
            return;
        }
        // A null method name goes straight to notImplemented.
        if (method != null) {
            switch (method) {
                case "delete":
                    Intrinsics.checkNotNull(keyAlias);
                    try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        // The Android key store must be loaded, here with no parameters, before
                        // its entries can be deleted.
                        keyStore.load(null);
                        keyStore.deleteEntry(keyAlias);
                    } catch (Exception unused) {
                    }
                    // Success is reported even if loading or deleting threw, since those
                    // exceptions are dropped.
                    result.success(null);
                    return;
                case "hasKey":
                    boolean hasKey;
                    try {
                        Intrinsics.checkNotNull(keyAlias);
                        // true when a private key exists under the alias; a WalletException2 from
                        // the helper becomes a key_unavailable error.
                        hasKey = KeyStoreHelper.getPrivateKey(keyAlias) != null;
                    } catch (WalletException2 e) {
                        result.error("key_unavailable", e.getMessage(), null);
                        return;
                    }
                    result.success(hasKey);
                    return;
                case "isHardware":
                    Boolean hardwareBacked;
                    try {
                        Intrinsics.checkNotNull(keyAlias);
                        hardwareBacked = KeyStoreHelper.isHardwareBacked(keyAlias);
                    } catch (WalletException2 e) {
                        result.error("key_unavailable", e.getMessage(), null);
                        return;
                    }
                    result.success(hardwareBacked);
                    return;
                case "sign":
                    String data = call.argument("data");
                    // A missing data argument is rejected before any decoding.
                    if (data == null) {
                        result.error("bad_args", "data 必须是 base64", null);
                        return;
                    }
                    byte[] bytes;
                    PrivateKey key;
                    try {
                        Intrinsics.checkNotNull(keyAlias);
                        // Flag 2 is Base64.NO_WRAP. Invalid Base64 throws
                        // IllegalArgumentException, which becomes bad_args; decoding comes before
                        // the key lookup, so bad data is reported ahead of a missing key.
                        bytes = Base64.decode(data, 2);
                        Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
                        key = KeyStoreHelper.getPrivateKey(keyAlias);
                    } catch (IllegalArgumentException e) {
                        result.error("bad_args", "data 必须是 base64", null);
                        return;
                    } catch (WalletException2 e) {
                        result.error("key_unavailable", e.getMessage(), null);
                        return;
                    }
                    // With no key, success is reported with null. The signature is SHA-256 with
                    // ECDSA, so the key must be an EC key, and the result is single-line Base64;
                    // if signing throws, output stays null and null is still reported.
                    if (key != null) {
                        try {
                            Signature signature = Signature.getInstance("SHA256withECDSA");
                            signature.initSign(key);
                            signature.update(bytes);
                            output = Base64.encodeToString(signature.sign(), 2);
                        } catch (Exception unused) {
                        }
                    }
                    result.success(output);
                    return;
                case "isSupported":
                    // Answers true for any alias, since this method bypasses the alias check.
                    result.success(Boolean.TRUE);
                    return;
                case "publicKey":
                    String publicKeyBase64;
                    try {
                        Intrinsics.checkNotNull(keyAlias);
                        publicKeyBase64 = keyStoreHelper.getPublicKeyBase64(keyAlias);
                    } catch (WalletException2 e) {
                        result.error("key_unavailable", e.getMessage(), null);
                        return;
                    }
                    result.success(publicKeyBase64);
                    return;
                case "generate":
                    try {
                        Intrinsics.checkNotNull(keyAlias);
                        // An existing key is not replaced: its public key is returned, and if it
                        // cannot be read, the thrown WalletException2 becomes key_unavailable.
                        if (KeyStoreHelper.hasKey(keyAlias)) {
                            output = keyStoreHelper.getPublicKeyBase64(keyAlias);
                            if (output == null) {
                                throw new WalletException2("alias exists but public key unreadable", 0);
                            }
                        } else {
                            boolean generated = false;
                            // On API 28 and later the enabled variant is tried first, then the disabled one
                            if (Build.VERSION.SDK_INT >= 28) {
                                // A WalletException2 from either attempt ends the request as
                                // key_unavailable. Any other exception from this first attempt
                                // leaves generated false, so the second attempt runs.
                                try {
                                    output = keyStoreHelper.createKey(keyAlias, true);
                                    generated = true;
                                } catch (WalletException2 e) {
                                    throw e;
                                } catch (Exception unused) {
                                }
                            }
                            if (!generated) {
                                // Below API 28 only this attempt runs. If it throws anything other
                                // than WalletException2, output stays null and success(null) is
                                // sent.
                                try {
                                    output = keyStoreHelper.createKey(keyAlias, false);
                                } catch (WalletException2 e) {
                                    throw e;
                                } catch (Exception unused) {
                                }
                            }
                        }
                    } catch (WalletException2 e) {
                        result.error("key_unavailable", e.getMessage(), null);
                        return;
                    }
                    result.success(output);
                    return;
                default:
                    break;
            }
        }
        // Reached for a null or unrecognised method name once the alias check has passed.
        result.notImplemented();
    }

    /**
     * The arguments are ignored. Variant 11 matches no case in any switch, so every method takes
     * its default branch.
     */
    public TaskDispatcher(DataStore dataStore, Scope scope) {
        this.variant = 11;
    }

    /**
     * The source is ignored as well; variant 17 also reaches the default branch of every switch.
     */
    public TaskDispatcher(Source source) {
        this.variant = 17;
    }
}
