// Stand-in for KSY's video http cache (com.kingsoft.media.httpcache.KSYProxyService). This app only names
// the type (an unused static field), so it has no members.
package com.kingsoft.media.httpcache;

public class KSYProxyService {
}
