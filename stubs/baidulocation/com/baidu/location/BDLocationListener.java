// Stand-in for the Baidu location SDK (com.baidu.location), written from this app's callers. There is no
// positioning on the JVM: a client reports nothing until a fix is set with LocationClient.setFix.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
