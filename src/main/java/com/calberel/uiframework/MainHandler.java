/*
 * Runs UI work on the thread whose Looper the handler was built on: each Message's what code picks
 * a callback on the IMainHandlerProcess passed to the constructor, with arguments read from the
 * message's Bundle or obj. MainHandlerManager builds these messages with the same Bundle keys
 * ("load_state", "message", "cancelable", "toast_info", "titlename"), so renaming a key on one
 * side means renaming it on the other. Codes without a case in handleMessage fall to the default
 * branch and are only logged.
 */
package com.calberel.uiframework;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.calberel.uiframework.base.remote.IMainHandlerProcess;

public class MainHandler extends Handler {
    private static final String TAG = MainHandler.class.getName();
    private IMainHandlerProcess process;
    /**
     * Message what codes; 6 and 16 are not assigned, and only the codes that have a case in
     * handleMessage reach process.
     */
    public static final  int	HANDLE_MSG_NEWINTENT			= 1;
    public static final  int	HANDLE_MSG_NETWORK_ERROR		= 2;
    public static final  int	HANDLE_MSG_SHOWDLG				= 3;
    public static final  int	HANDLE_NEW_VERSION	    		= 4;
    public static final  int	HANDLE_NETWORK_CHANGED			= 5;
    public static final  int	HANDLE_PLAY_ONLINE_VIDEO		= 7;
    public static final  int	HANDLE_PLAY_FILE_VIDEO		        = 8;
    public static final  int    HANDLE_RETURN_INDEX             = 9;
    public static final  int    HANDLE_MAIN_MENU_CLICK          = 10;
    public static final  int    HANDLE_START_ACTIVITITY         = 11;
    public static final  int    HANDLE_PLAY_ONLINE_AUDIO        = 12;
    public static final  int    HANDLE_CONNECTTO_TOUCHSCREEN    = 13;
    public static final  int    HANDLE_DISCONNECT_TOUCHSCREEN   = 14;
    public static final  int    HANDLE_PLAY_IMAGE_BYTES         = 15;
    public static final  int    HANDLE_UITAGDEFINE              = 17;
    public static final  int    HANDLE_GET_UI_COMPONENT         = 18;
    public static final  int    HANDLE_LOADING_STATE            = 19;//显示加载页面
    public static final  int    HANDLE_TOAST                    = 20;//显示toast
    public static final  int    HANDLE_COMPONENT                = 21;
    public static final  int    HANDLE_FRAGEMENT                = 22;
    public static final  int    HANDLE_DIALOG                   = 23;//显示dialog
    public static final  int	HANDLE_TOPTITLENAME		        = 24;
    public static final  int	HANDLE_SHOW_PROGRESS		    = 25;
    private MainHandler(){

    }

    /**
     * this() reaches the no-argument Handler constructor, which binds to the calling thread's
     * Looper, so build this on a thread that has one, normally the main thread; process must be
     * non-null because most cases call it without a check.
     */
    public MainHandler(IMainHandlerProcess process){
        this();
        this.process = process;
    }

    @Override
    public void handleMessage(Message msg) {
       switch (msg.what){
           // obj must be an AlertDialog.Builder, or the cast throws ClassCastException on the
           // handler thread; show() then runs on that thread.
           case HANDLE_MSG_SHOWDLG:
               ((AlertDialog.Builder) msg.obj).show();
               break;
           case HANDLE_LOADING_STATE:
               // getData() yields an empty Bundle when none was set, so a message without
               // "load_state" reads as false.
               process.onLoadingState(msg.getData().getBoolean("load_state", false));
               break;
           case HANDLE_SHOW_PROGRESS:
               // obj carries the cancel listener; an obj of any other type, or null, is passed on
               // as null.
               process.onShowProgress(msg.getData().getBoolean("load_state", false),
                       msg.getData().getString("message"),
                       msg.getData().getBoolean("cancelable", false),
                       msg.obj != null && msg.obj instanceof DialogInterface.OnCancelListener ? (DialogInterface.OnCancelListener) msg.obj : null
               );
               break;
           case HANDLE_TOAST:
               process.onToast(msg.getData().getString("toast_info"));
               break;
           case HANDLE_DIALOG:
               process.onShowDialog(msg.getData().getString("message"));
               break;
           case HANDLE_FRAGEMENT:
               // obj holds the UI tag string, and the whole Bundle is forwarded unchanged.
               process.handleFragment((String) msg.obj, msg.getData());
               break;
           case HANDLE_START_ACTIVITITY:
               // A message whose obj is not an Intent is logged instead of started.
               if(msg.obj instanceof Intent){
                   process.onStartActivity((Intent) msg.obj);
               }else{
                   Log.e(TAG,"unkown expect intent "+msg.what);
               }
               break;
           case HANDLE_TOPTITLENAME:
               process.setTopTitleName(msg.getData().getString("titlename"));
               break;

           // Reached by declared codes without a case here, such as HANDLE_NETWORK_CHANGED and
           // HANDLE_RETURN_INDEX.
           default:
               Log.e(TAG,"unkown message what "+msg.what);
               break;
       }
    }

}
