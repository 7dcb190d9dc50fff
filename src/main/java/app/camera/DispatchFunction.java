/*
 * Runs one of many small callbacks, picked by a type code. These include always-true predicates
 * and consumers that only reject null, debug logging, recursive array rendering, byte-to-hex
 * formatting and canonical file paths. Others produce preference dump lines, prune heartbeat date
 * sets, report failed bridged calls, and build an IdTokenCredential from a credential Bundle. Any
 * throwable escaping a branch is rethrown unchanged, so checked exceptions such as IOException
 * reach callers unwrapped.
 */
package app.camera;

import pipe.GraphEntry;
import pipe.Image;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.google.android.gms.internal.mlkit_vision_face_bundled.A4_2;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import bridge.CallResult;
import bridge.ErrorReporter;
import credentials.CredentialData;
import audio2.AudioException;
import events.Event;
import heartbeat.HeartbeatStore;
import identity.IdTokenCredential;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import signals.Signal;
import storage.FilePath;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {

    /**
     * Selects the branch: 0 to 23 have their own cases, and any other value builds a credential.
     */
    public final int type;

    public DispatchFunction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String text;
            String valueText;
            switch (this.type) {
                case 0:
                    // Cases 0 and 5 return true for every non-null argument, so as a filter they
                    // keep everything.
                    Intrinsics.checkNotNullParameter((GraphEntry) obj, "<unused var>");
                    return Boolean.TRUE;
                case 1:
                    // The message is logged only when A4_2.e("CXCP") returns true.
                    if (A4_2.e("CXCP")) {
                        Log.d("CXCP", "setTorchIfRequired: torch control completed");
                    }
                    return Unit.INSTANCE;
                case 2:
                    if (A4_2.e("CXCP")) {
                        Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                    }
                    return Unit.INSTANCE;
                case 3:
                    // Cases 3, 4 and 7 do nothing but reject a null argument.
                    Intrinsics.checkNotNullParameter((Image) obj, "it");
                    return Unit.INSTANCE;
                case 4:
                    Intrinsics.checkNotNullParameter((Event) obj, "it");
                    return Unit.INSTANCE;
                case 5:
                    Intrinsics.checkNotNullParameter((Unit) obj, "<unused var>");
                    return Boolean.TRUE;
                case 6:
                    // Only Object arrays are bracketed; primitive arrays such as int[] are not
                    // Object[] and go through String.valueOf.
                    if (obj instanceof Object[]) {
                        Object[] array = (Object[]) obj;
                        DispatchFunction listener = new DispatchFunction(6);
                        Intrinsics.checkNotNullParameter(array, "<this>");
                        StringBuilder sb = new StringBuilder();
                        sb.append("[");
                        int i = 0;
                        // Example: {1, {2, 3}} renders as "[1, [2, 3]]".
                        for (Object element : array) {
                            // The separator goes before every element except the first.
                            if (++i > 1) {
                                sb.append(", ");
                            }
                            // Nested arrays are rendered through this same function.
                            StringsKt.appendElement(sb, element, listener);
                        }
                        sb.append("]");
                        text = sb.toString();
                    } else {
                        text = String.valueOf(obj);
                    }
                    return text;
                case 7:
                    Intrinsics.checkNotNullParameter((List) obj, "it");
                    return Unit.INSTANCE;
                case 8:
                    // Cases 8 and 9 accept anything, null included, and do nothing.
                    return Unit.INSTANCE;
                case 9:
                    return Unit.INSTANCE;
                case 10:
                    Byte b = (Byte) obj;
                    Object[] args = new Object[1];
                    args[0] = b;
                    // Unboxing throws NullPointerException for a null Byte before any formatting.
                    b.byteValue();
                    // Negative bytes format as unsigned: 10 gives "0a" and -1 gives "ff".
                    return String.format("%02x", Arrays.copyOf(args, 1));
                case 11:
                    K.S0_2 useCase = (K.S0_2) obj;
                    Intrinsics.checkNotNullParameter(useCase, "it");
                    return useCase.i;
                case 12:
                    File file = (File) obj;
                    Intrinsics.checkNotNullParameter(file, "it");
                    // Canonicalizing resolves "." and ".." and symbolic links; the IOException it
                    // may throw is rethrown unchanged by the outer catch.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    return new FilePath(absolutePath);
                case 13:
                    Intrinsics.checkNotNullParameter((Context) obj, "it");
                    // Returns an empty list for any non-null context.
                    return CollectionsKt.emptyList();
                case 14:
                    CoroutineContext.Element it = (CoroutineContext.Element) obj;
                    // Only a CoroutineDispatcher element is returned; any other element yields null.
                    if (it instanceof CoroutineDispatcher) {
                        return (CoroutineDispatcher) it;
                    }
                    return null;
                case 15:
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    Object value = entry.getValue();
                    if (value instanceof byte[]) {
                        // A limit of -1 means no truncation; byte[]{1, 2} renders as "1, 2".
                        valueText = ArraysKt.joinToString((byte[]) value, ", ", "", "", -1, "...", null);
                    } else {
                        valueText = String.valueOf(entry.getValue());
                    }
                    // Example: key "a" with value 5 gives "  a = 5", indented by two spaces.
                    return "  " + ((Preferences.Key) entry.getKey()).getName() + " = " + valueText;
                case 16:
                    MutablePreferences prefs = (MutablePreferences) obj;
                    Preferences.Key countKey = HeartbeatStore.countKey;
                    long count = 0;
                    // Only Set-valued entries are touched; countKey is written as a Long below, so
                    // the loop leaves it to the final step.
                    for (Map.Entry entry2 : prefs.asMap().entrySet()) {
                        if (entry2.getValue() instanceof Set) {
                            Preferences.Key key = (Preferences.Key) entry2.getKey();
                            Set stored = (Set) entry2.getValue();
                            // Today's date is taken from the current time for each entry and
                            // compared with the stored strings.
                            String today = HeartbeatStore.formatDate(System.currentTimeMillis());
                            if (stored.contains(today)) {
                                // Keep only today's entry for this key.
                                Object[] elements = {today};
                                HashSet set = new HashSet<>(1);
                                Object element = elements[0];
                                Objects.requireNonNull(element);
                                if (!set.add(element)) {
                                    throw new IllegalArgumentException("duplicate element: " + element);
                                }
                                prefs.set(key, Collections.unmodifiableSet(set));
                                count++;
                            } else {
                                // A set without today's date is dropped entirely.
                                prefs.remove(key);
                            }
                        }
                    }
                    // Example: three set keys, two of which hold today's date, give countKey = 2;
                    // with none, countKey is removed.
                    if (count == 0) {
                        prefs.remove(countKey);
                    } else {
                        prefs.set(countKey, Long.valueOf(count));
                    }
                    return null;
                case 17:
                    return Signal.done;
                case 18:
                    CallResult analyzeResult = (CallResult) obj;
                    // Cases 18 to 22 differ only in the label passed to ErrorReporter; a failed
                    // result whose error is null throws NullPointerException at requireNonNull.
                    if (analyzeResult.failed) {
                        Throwable cause = analyzeResult.error;
                        Objects.requireNonNull(cause);
                        ErrorReporter.report("Analyzer.analyze", cause);
                    }
                    return null;
                case 19:
                    CallResult orientationResult = (CallResult) obj;
                    if (orientationResult.failed) {
                        Throwable cause = orientationResult.error;
                        Objects.requireNonNull(cause);
                        ErrorReporter.report("DeviceOrientationManager.onDeviceOrientationChanged", cause);
                    }
                    return null;
                case 20:
                    CallResult observerResult = (CallResult) obj;
                    if (observerResult.failed) {
                        Throwable cause = observerResult.error;
                        Objects.requireNonNull(cause);
                        ErrorReporter.report("Observer.onChanged", cause);
                    }
                    return null;
                case 21:
                    CallResult cameraErrorResult = (CallResult) obj;
                    if (cameraErrorResult.failed) {
                        Throwable cause = cameraErrorResult.error;
                        Objects.requireNonNull(cause);
                        ErrorReporter.report("SystemServicesManager.onCameraError", cause);
                    }
                    return null;
                case 22:
                    CallResult recordEventResult = (CallResult) obj;
                    if (recordEventResult.failed) {
                        Throwable cause = recordEventResult.error;
                        Objects.requireNonNull(cause);
                        ErrorReporter.report("VideoRecordEventListener.onEvent", cause);
                    }
                    return null;
                case 23:
                    // Ignores its argument and returns null.
                    return null;
                default:
                    // Reached for any type other than 0 to 23; the argument must be a
                    // CredentialData.
                    CredentialData credential = (CredentialData) obj;
                    Intrinsics.checkNotNullParameter(credential, "credential");
                    Bundle bundle = credential.data;
                    Intrinsics.checkNotNullParameter(bundle, "data");
                    try {
                        // Only id and idToken are required; the other values stay null when absent
                        // from the bundle.
                        String id = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
                        String idToken = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
                        String displayName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
                        String familyName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
                        String givenName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
                        // From API 33 the URI is read through BundleReader.getProfileUri; older
                        // versions use the untyped getParcelable and cast to Uri.
                        Uri profilePictureUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? BundleReader.getProfileUri(bundle) : (Uri) bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
                        String phoneNumber = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER");
                        // A missing id or token makes checkNotNull throw, which the catch below
                        // turns into an AudioException.
                        Intrinsics.checkNotNull(id);
                        Intrinsics.checkNotNull(idToken);
                        return new IdTokenCredential(id, idToken, displayName, familyName, givenName, profilePictureUri, phoneNumber);
                    } catch (Exception e) {
                        throw new AudioException(e);
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only makes this path end here.
            throw rethrow(thrown);
        }
    }

    /**
     * The extra argument is not kept; type alone decides behavior.
     */
    public DispatchFunction(int i, Object o) {
        this.type = i;
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object is what gets
        // thrown.
        throw (T) thrown;
    }
}
