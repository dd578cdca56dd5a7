/*
 * Event for a user session change, with separate boxed login and logout flags that both start
 * false; nothing stops both from being true.
 */
package com.bratetra.basecomponet.common.eventbean;

/**
 * Title:用户行为变化
 */
public class UserEvent {

    private Boolean isLogout = false;
    private Boolean isLogin = false;

    public Boolean getLogin() {
        return isLogin;
    }

    public void setLogin(Boolean login) {
        isLogin = login;
    }

    public Boolean getLogout() {
        return isLogout;
    }

    public void setLogout(Boolean logout) {
        isLogout = logout;
    }
}
