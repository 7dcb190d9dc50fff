// Stand-in for AndroidX's FragmentManager (androidx.fragment.app.FragmentManager): the launched-for-result queue and the fragment store.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class FragmentManager {
    public final ArrayDeque<LaunchedFragmentInfo> mLaunchedFragments = new ArrayDeque<>();
    public final FragmentStore mFragmentStore = new FragmentStore();

    public static class LaunchedFragmentInfo {
        public final String mWho;
        public final int mRequestCode;

        public LaunchedFragmentInfo(String who, int requestCode) {
            mWho = who;
            mRequestCode = requestCode;
        }
    }

    public static class FragmentStore {
        final Map<String, Fragment> active = new HashMap<>();

        /**
         * Looks only at this map's own keys; the library's store also searches each active
         * fragment's child fragments.
         */
        public Fragment findFragmentByWho(String who) {
            return active.get(who);
        }
    }
}
