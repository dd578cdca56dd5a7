// Stand-in for JPush (cn.jpush.android), written from this app's callers. No push connection is made
// (the real SDK needs its native core and JPush's servers).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    /** responseCode 0 means the alias/tags were set. */
    void gotResult(int responseCode, String alias, Set<String> tags);
}
