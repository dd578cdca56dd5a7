/*
 * Holds one MainHandler as a process-wide singleton and gives static helpers that post UI messages
 * to it. Some helpers go through a readiness gate: while not ready, their messages wait in a
 * bounded FIFO queue and are dispatched in order once openBussinessReady is called; other helpers
 * post straight to the handler. RegistMainHandler must run before any helper, since get() throws
 * until then, and onDestroy drops the handler, all pending messages and the singleton. The
 * readiness flag and the queue are guarded by one lock object.
 */
package com.calberel.uiframework;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

public class MainHandlerManager {
    private static final String TAG = MainHandlerManager.class.getName();
    private MainHandler handler;
    private Queue<DelayMessage> messageQueue;
    private static MainHandlerManager instance;
    private Object ready4bussinessLock;
    /**
     * The constructor sets this to false, so a newly registered manager queues gated messages
     * until openBussinessReady is called.
     */
    private boolean ready4bussiness = true;
    private Map<Message,Long> delaysMessage;
    private MainHandlerManager(final MainHandler handler){
        this.handler = handler;
        ready4bussinessLock = new Object();
        setReady4bussiness(false);
        // Capacity 16 with fair ordering; once 16 messages are waiting, offer returns false and
        // further gated messages are not kept.
        messageQueue = new ArrayBlockingQueue<>(16,true);
    }

    /**
     * Throws before RegistMainHandler and after onDestroy; helpers that check instance first
     * return quietly instead.
     */
    static MainHandlerManager get(){
        if(instance == null){
            throw new IllegalArgumentException("Not init");
        }else{
            return instance;
        }
    }
    private boolean isReady4bussiness(){
        synchronized (ready4bussinessLock){
            return ready4bussiness;
        }
    }
    /**
     * The flush runs inside the lock, so a sendToTarget from another thread waits until every
     * queued message is dispatched, keeping queued messages ahead of new ones.
     */
    private void setReady4bussiness(boolean isReady){
        synchronized (ready4bussinessLock){
            ready4bussiness = isReady;
            if(ready4bussiness){
                DelayMessage msg;
                while( (msg = messageQueue.poll()) != null){
                    // A null delay means immediate send; otherwise the delay counts from the
                    // flush, not the original call, e.g. a 500 ms dialog queued before readiness
                    // shows 500 ms after openBussinessReady.
                    if(msg.delay == null)
                        handler.sendMessage(msg.msg);
                    else
                        handler.sendMessageDelayed(msg.msg,msg.delay);
                    Log.d(TAG," poll and dispatch message what is "+msg.msg.what);
                }
            }
        }
    }
    public static boolean isBussinessReady(){
        return get().isReady4bussiness();
    }
    public static void openBussinessReady(){
        get().setReady4bussiness(true);
    }
    public static void closeBussiness(){
        get().setReady4bussiness(false);
    }
    public static void removeMessage(int what){
        get().removeAMessage(what);
    }
    /**
     * Removes the code both from the handler's queue and from the pending gate queue, under the
     * lock so a concurrent flush cannot dispatch it afterwards.
     */
    public void removeAMessage(int what){
        synchronized (ready4bussinessLock){
            handler.removeMessages(what);
            Iterator<DelayMessage> ite = messageQueue.iterator();
            while(ite.hasNext()){
                DelayMessage msg = ite.next();
                if(msg.msg.what == what)
                    ite.remove();
            }
        }
    }
    /**
     * True if the code is waiting either in the gate queue or in the handler's own queue.
     */
    private boolean hasMessages(int what){
        synchronized (ready4bussinessLock){
            for(DelayMessage msg : messageQueue){
                if(msg.msg.what == what)
                    return true;
            }
            return handler.hasMessages(what);
        }

    }
    /**
     * Dispatches at once when ready, otherwise queues with no delay for the next flush.
     */
    private void sendToTarget(Message msg){
        synchronized (ready4bussinessLock){
            if(ready4bussiness){
                handler.sendMessage(msg);
            }else{
                try {
                    DelayMessage dm =  new DelayMessage();
                    dm.msg = msg;
                    // offer does not throw when the queue is full; it returns false and the
                    // message is not queued or logged as failed.
                    messageQueue.offer(dm);
                    Log.d(TAG," offer message to queue what is "+msg.what);
                }catch (Exception e){
                    Log.e(TAG," sendToTarget queue failed cause "+e.getMessage());
                }

            }
        }
    }
    /**
     * Same gating as sendToTarget, keeping the delay for use at flush time.
     */
    private void sendMessageDelayed(Message msg,long delay){
        synchronized (ready4bussinessLock){
            if(ready4bussiness){
                handler.sendMessageDelayed(msg,delay);
            }else{
                try {
                    DelayMessage dm =  new DelayMessage();
                    dm.msg = msg;
                    dm.delay = delay;
                    messageQueue.offer(dm);
                }catch (Exception e){
                    Log.e(TAG," sendToTarget queue failed cause "+e.getMessage());
                }

            }
        }
    }
    /**
     * Bypasses the readiness gate and the queue.
     */
    private void sendToTargetDirectly(Message msg){
        handler.sendMessage(msg);
    }
    public static MainHandler getHandler(){
        return MainHandlerManager.get().handler;
    }
    /**
     * Each call replaces the singleton with a new manager that starts not ready and with an empty
     * queue.
     */
    public static void RegistMainHandler(MainHandler handler){
        instance  = new MainHandlerManager(handler);
    }
    public static void onDestroy(){
        if(instance != null)
        {
            // A null token removes every pending message and callback of this handler.
            instance.handler.removeCallbacksAndMessages(null);
            instance.messageQueue.clear();
            instance.handler = null;
            instance = null;
        }
    }
    /**
     * An exception from get() when not registered, or from posting, is caught and logged as a
     * warning.
     */
    public static void OpenDialog(android.app.AlertDialog.Builder builder){
        try {
            MainHandlerManager.get().sendToTarget(MainHandlerManager.get().handler.obtainMessage(MainHandler.HANDLE_MSG_SHOWDLG, builder));
        }catch (Exception e){
            Log.w(TAG,e.getMessage());
        }
    }
    public static void OpenDialog(android.app.AlertDialog.Builder builder,long delay){

        try {
            MainHandlerManager.get().sendMessageDelayed(MainHandlerManager.get().handler.obtainMessage(MainHandler.HANDLE_MSG_SHOWDLG, builder),
                    delay);
        }catch (Exception e){
            Log.w(TAG,e.getMessage());
        }
    }
    /**
     * 延迟发送检查更新消息
     * @param delay
     */
    public static void DelayCheckUpdates(long delay) {
        // Posts HANDLE_NETWORK_CHANGED through the gate after delay milliseconds.
        MainHandlerManager.get().sendMessageDelayed(MainHandlerManager.get().handler.obtainMessage(MainHandler.HANDLE_NETWORK_CHANGED),
                delay);
    }
    /**
     * 直接发送网络状态变化消息
     */
    public static void sendNetworkStateChange(){
        // Sends HANDLE_NETWORK_CHANGED at once, ignoring readiness.
        MainHandlerManager.get().sendToTargetDirectly(MainHandlerManager.get().handler.obtainMessage(MainHandler.HANDLE_NETWORK_CHANGED));
    }
    public static void returnIndex() {
        final MainHandler h = get().handler;
        // Dropping the pending HANDLE_RETURN_INDEX first leaves at most one waiting, so repeated
        // calls keep only the newest; this path skips the readiness gate.
        h.removeMessages(MainHandler.HANDLE_RETURN_INDEX);
        Message msg = h.obtainMessage(MainHandler.HANDLE_RETURN_INDEX);
        msg.sendToTarget();
    }

    /**
     * 发送主菜单单击事件消息
     * @param menu
     */

    public static void sendMainMenuClickMessage(Object menu){
        MainHandlerManager.get().sendToTarget(MainHandlerManager.get().handler.obtainMessage(MainHandler.HANDLE_MAIN_MENU_CLICK,menu));
    }
    public static void returnIndex(final long delay) {

        final MainHandler h = get().handler;

        // As in returnIndex(), an earlier pending request is cancelled, so only this delayed one
        // remains.
        h.removeMessages(MainHandler.HANDLE_RETURN_INDEX);

        Message msg = get().handler.obtainMessage(MainHandler.HANDLE_RETURN_INDEX);
        h.sendMessageDelayed(msg, delay);
    }
    public static void startActivity(Intent intent){
        // Checked before get() so a call before registration or after onDestroy is ignored instead
        // of throwing; the message then goes straight to the handler, not through the gate.
        if(instance == null){
            return;
        }
        Message msg = get().handler.obtainMessage(MainHandler.HANDLE_START_ACTIVITITY,intent);
        msg.sendToTarget();
    }
    public static void connectTouchscreen(String screenurl){
        get().sendToTarget(get().handler.obtainMessage(MainHandler.HANDLE_CONNECTTO_TOUCHSCREEN,screenurl));
    }
    public static void disconnectTouchscreen(){
        get().sendToTarget(get().handler.obtainMessage(MainHandler.HANDLE_DISCONNECT_TOUCHSCREEN));
    }
    /**
     * Like the helpers below it, returns quietly when unregistered and posts directly, ignoring
     * readiness.
     */
    public static void sendHandleFragement(String uitag,Bundle data){
        if(instance == null){
            return;
        }
        Message msg = get().handler.obtainMessage(MainHandler.HANDLE_FRAGEMENT);
        msg.obj = uitag;
        msg.setData(data);
        msg.sendToTarget();
    }
    public static void sendLoadingState(boolean isLoad){
        if(instance == null){
            return;
        }
        Message msg = get().handler.obtainMessage(MainHandler.HANDLE_LOADING_STATE);
        Bundle data = new Bundle();
        data.putBoolean("load_state",isLoad);
        msg.setData(data);
        msg.sendToTarget();
    }
    public static void sendShowProgress(boolean isLoad, String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener){
        if(instance == null){
            return;
        }
        Message msg = get().handler.obtainMessage(MainHandler.HANDLE_SHOW_PROGRESS);
        Bundle data = new Bundle();
        data.putBoolean("load_state",isLoad);
        data.putBoolean("cancelable",cancelable);
        data.putString("message",message);
        msg.setData(data);
        // The listener rides in obj because the Bundle only carries the flag and text values.
        msg.obj = cancelListener;
        msg.sendToTarget();
    }
    public static void sendToast(String info){
        if(instance == null){
            return;
        }
        Message msg = get().handler.obtainMessage(MainHandler.HANDLE_TOAST);
        Bundle data = new Bundle();
        data.putString("toast_info",info);
        msg.setData(data);
        msg.sendToTarget();
    }
    public static void sendShowDialog(String message){
        if(instance == null){
            return;
        }
        Message msg = get().handler.obtainMessage(MainHandler.HANDLE_DIALOG);
        Bundle data = new Bundle();
        data.putString("message",message);
        msg.setData(data);
        msg.sendToTarget();
    }
    public static void setTopTitleName(String message){
        if(instance == null){
            return;
        }
        Message msg = get().handler.obtainMessage(MainHandler.HANDLE_TOPTITLENAME);
        Bundle data = new Bundle();
        data.putString("titlename",message);
        msg.setData(data);
        msg.sendToTarget();
    }
    /**
     * Pairs a gated message with its optional delay in milliseconds; null means send without
     * delay.
     */
    private static class  DelayMessage {
        Message msg;
        Long delay;
    }
}
