/*
 * Inspects the installed com.google.android.gms package to tell it apart from a microG
 * replacement. isMicroGPresent first looks for microG settings activities, including disabled
 * ones. Failing that, it looks for permissions that the package requests but does not declare
 * itself and that carry the org.microg. prefix. hasGmsSignature reads the package's signing
 * certificates through an API chosen by SDK level. It accepts only when every certificate's
 * SHA-256 hex digest equals one fixed value.
 */
package app.wallet;

import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import app.camera.DispatchFunction;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public abstract class PlayServicesCheck {

    public static final List settingsActivityNames = CollectionsKt.listOf(new String[]{"org.microg.gms.ui.MainSettingsActivity", "org.microg.gms.ui.SettingsActivity"});
    /**
     * Lets getActivityInfo find components even when they are disabled, so a disabled settings
     * activity still counts.
     */
    public static final int lookupFlags = PackageManager.MATCH_DISABLED_COMPONENTS;

    public static boolean isMicroGPresent(PackageManager pm) throws PackageManager.NameNotFoundException {
        for (String name : (Iterable<String>) settingsActivityNames) {
            // A failed lookup for one name moves on to the next; the first name found returns
            // true.
            try {
                pm.getActivityInfo(new ComponentName("com.google.android.gms", name), lookupFlags);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {}
        }

        // Not caught here: if the package is absent, NameNotFoundException reaches the caller.
        PackageInfo info = pm.getPackageInfo("com.google.android.gms", PackageManager.GET_PERMISSIONS);

        PermissionInfo[] defined = info.permissions;
        List definedNames = null;
        if (defined != null) {
            definedNames = new ArrayList(defined.length);
            for (PermissionInfo p : defined) definedNames.add(p.name);
        }
        // Null arrays become empty lists so the subtraction below works on both sides.
        if (definedNames == null) definedNames = EmptyList.INSTANCE;

        String[] requestedArray = info.requestedPermissions;
        List requested = null;
        if (requestedArray != null) requested = ArraysKt.asList(requestedArray);
        if (requested == null) requested = EmptyList.INSTANCE;

        // Permissions the package requests but does not declare itself
        List diff = CollectionsKt.minus(requested, definedNames);

        for (Object permission : diff) {
            // Case-sensitive prefix match; for example, a requested org.microg.x permission that
            // the package does not itself define returns true.
            if (permission != null && StringsKt.startsWith((String) permission, "org.microg.", false)) return true;
        }
        return false;
    }

    public static boolean hasGmsSignature(PackageManager pm) throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
        Signature[] signatures;
        if (Build.VERSION.SDK_INT >= 28) {
            PackageInfo info = pm.getPackageInfo("com.google.android.gms", PackageManager.GET_SIGNING_CERTIFICATES);
            android.content.pm.SigningInfo signingInfo = info.signingInfo;
            if (signingInfo == null) return false;
            // With several signers, every current APK signer is checked; otherwise only the first
            // entry of the certificate history is taken.
            if (signingInfo.hasMultipleSigners()) {
                signatures = signingInfo.getApkContentsSigners();
            } else {
                Signature[] history = signingInfo.getSigningCertificateHistory();
                if (history != null) {
                    List head = ArraysKt.take(history, 1);
                    signatures = (Signature[]) head.toArray(new Signature[0]);
                } else {
                    signatures = null;
                }
            }
        } else {
            PackageInfo info = pm.getPackageInfo("com.google.android.gms", PackageManager.GET_SIGNATURES);
            signatures = info.signatures;
        }
        // No signers means no match; returning here also keeps the loop below from accepting an
        // empty set.
        if (signatures == null || signatures.length == 0) return false;
        // Every signer's SHA-256 must match the expected certificate digest
        for (Signature s : signatures) {
            byte[] cert = s.toByteArray();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(cert);
            // Joins the digest bytes with no separator, formatting each byte through
            // DispatchFunction(10); limit -1 means no truncation.
            String hex = ArraysKt.joinToString(hash, "", "", "", -1, "...", new DispatchFunction(10));
            // A single mismatching signer rejects the whole package.
            if (!Intrinsics.areEqual(hex, "f0fd6c5b410f25cb25c3b53346c8972fae30f8ee7411df910480ad6b2d60db83")) return false;
        }
        return true;
    }
}
