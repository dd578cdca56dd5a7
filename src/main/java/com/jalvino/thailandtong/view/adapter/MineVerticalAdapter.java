/*
 * Backs the list of menu rows on the "mine" screen: each Param becomes one row, and the Param id,
 * stored as the row name's tag, decides what a tap opens. onClick sends login-gated rows to
 * LoginActivity and keeps the id in the static jump_type; a later JumpEvent replays that jump. The
 * feedback row fetches a survey through FeedbackManager and uses the result code to choose a
 * screen. The same request also runs when an OpenFeedBackEvent arrives. EventBus registration
 * starts in the constructor and then follows the data set observers.
 */
package com.jalvino.thailandtong.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvino.thailandtong.config.event.OpenFeedBackEvent;
import com.jalvino.thailandtong.model.bean.response.SurveyResponse;
import com.jalvino.thailandtong.presenter.user.FeedbackManager;
import com.jalvino.thailandtong.view.activity.base.ScoreActivity;
import com.jalvino.thailandtong.view.activity.base.WebActivity;
import com.jalvino.thailandtong.view.activity.discover.ToolActivity;
import com.jalvino.thailandtong.view.activity.user.FeedbackActivity;
import com.jalvino.thailandtong.view.activity.user.FeedbackReplyActivity;
import com.jalvino.thailandtong.view.activity.user.HistoryActivity;
import com.jalvino.thailandtong.view.activity.user.InviteFriendActivity;
import com.jalvino.thailandtong.view.activity.user.KefuActivity;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.jalvino.thailandtong.view.activity.user.MineShareActivity;
import com.jalvino.thailandtong.view.fragment.MineFragment;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.JumpEvent;
import com.bratetra.basecomponet.common.eventbean.UpdateEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.user.model.AccountInfoBean;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MineVerticalAdapter extends BaseAdapter implements View.OnClickListener {
    private List<Param> params = new ArrayList<>();
    private Activity activity;
    /**
     * Last survey result received in setFeedbackNew. It is static, so every instance shares it,
     * and each successful response overwrites it.
     */
    private static SurveyResponse surveyResponse;
    /**
     * Id of a login-gated row tapped while logged out. onClick sets it and the JumpEvent handler
     * reads it; every branch of that handler clears it again so the jump is not replayed. It is
     * public and static, so it is shared beyond this instance.
     */
    public static String jump_type;

    public MineVerticalAdapter(Activity activity, List<Param> params) {
        this.activity = activity;
        this.params = params;
        // Registration is what lets the onEventMainThread handlers below receive UpdateEvent,
        // OpenFeedBackEvent and JumpEvent on the main thread. It ends when the grid showing this
        // adapter drops it.
        EventBus.getDefault().register(this);

    }

    /**
     * The grid observes this adapter from setAdapter, or from being attached again, until it gets
     * another adapter or leaves the window; the EventBus registration follows that span.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        // The isRegistered check stops a second register call while registration is still active,
        // for example when the constructor has registered and setAdapter then adds an observer.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        // One unregister ends EventBus delivery for this adapter, whatever other observers remain.
        EventBus.getDefault().unregister(this);
    }
    public void onEventMainThread(UpdateEvent updateEvent) {
        if (updateEvent.getType().equals("feedback")) {

        }
    }
    /**
     * Once true, the OpenFeedBackEvent handler skips both the loading dialog and the survey
     * request. It is public and static, so all instances share it.
     */
    public static boolean isAlreadyGo = false;

    /**
     * Opens feedback without a tap. It shows the loading dialog and then runs the same survey
     * request as tapping the feedback row. Exceptions are printed and not passed back to EventBus.
     */
    public void onEventMainThread(OpenFeedBackEvent openFeedBackEvent) {
        //点击意见反馈直接跳进去
        try {
            if (!isAlreadyGo) {
                isAlreadyGo = true;
                LoadingDialog.DShow(activity);
                setFeedbackNew(feedbackHolder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return params.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index, not the Param. Callers that need the entry must read the params list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        Holder holder;
        // A new row is inflated only when there is no view to recycle, and its Holder is kept in
        // the view tag. onClick casts that tag back to Holder, so the tag must stay a Holder.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_mine_vertical, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_mine_vertical_name);
            holder.leftIcon = (ImageView) convertView.findViewById(R.id.iv_mine_vertical_left_icon);
            holder.rightTip = (TextView) convertView.findViewById(R.id.tv_mine_vertical_rightTip);
            holder.v_bottom_line = convertView.findViewById(R.id.v_bottom_line);
            holder.red_dot = convertView.findViewById(R.id.red_dot);
            holder.iv_feedback_right = (ImageView) convertView.findViewById(R.id.iv_feedback_right);

            convertView.setTag(holder);
        } else {

            holder = (Holder) convertView.getTag();
        }
        // The listener is set on every bind, so new and recycled rows both dispatch through
        // onClick.
        convertView.setOnClickListener(this);
        holder.name.setText(this.params.get(position).getName());
        holder.rightTip.setText(this.params.get(position).getRightTip());
        // The Param id goes on the name view's tag. onClick reads it back as its switch key, so
        // this line and those case labels must agree.
        holder.name.setTag(this.params.get(position).getId());
        holder.leftIcon.setImageResource(this.params.get(position).getLeftIcon());
        // With 5 params, only position 4 hides the divider and positions 0–3 show it. The VISIBLE
        // branch is needed because a recycled view may come from the last row.
        if (position == this.params.size() - 1) {//最后一个隐藏下边线
            holder.v_bottom_line.setVisibility(View.GONE);
        } else {
            holder.v_bottom_line.setVisibility(View.VISIBLE);
        }
        // Serialises the whole Param to JSON for the log on every bind.
        XLog.i("ycc", "papapow==222==" + (new Gson()).toJson(this.params.get(position)));
        // On the feedback row, the right icon is hidden when the saved user has is_advice equal to
        // 1 and shown for any other value. With no saved user, the visibility is left as the
        // recycled view had it.
        if (this.params.get(position).getId().equals("mine_feedback")) {
            AccountInfoBean accountInfoBean = SharedPreference.getUserInfo();
            if (accountInfoBean != null) {
                if (accountInfoBean.getIs_advice() == 1) {
                    holder.iv_feedback_right.setVisibility(View.GONE);
                } else {
                    holder.iv_feedback_right.setVisibility(View.VISIBLE);
                }
            }
            // Keeps the feedback row's Holder so that onClick and the OpenFeedBackEvent handler
            // can pass it to setFeedbackNew.
            feedbackHolder = holder;//记录
        } else {
            // INVISIBLE keeps the icon's space on other rows, so their layout matches the feedback
            // row.
            holder.iv_feedback_right.setVisibility(View.INVISIBLE);
        }
        // The red dot shows only on the mine_score row and is hidden on every other row, including
        // recycled ones.
        if (this.params.get(position).getId().equals("mine_score")) {
            holder.red_dot.setVisibility(View.VISIBLE);
        } else {
            holder.red_dot.setVisibility(View.GONE);
        }
        return convertView;
    }

    private Holder feedbackHolder;//记录意见反馈项的Holder

    /**
     * The callback is attached before getSurvey(1) starts the request, so the response has a
     * receiver. Both outcomes dismiss the loading dialog, which is why each caller shows it first.
     */
    private void setFeedbackNew(final Holder holder) {
        FeedbackManager feedbackManager = new FeedbackManager(activity);
        feedbackManager.setiGetSurvey(new FeedbackManager.IGetSurvey() {
            @Override
            public void onSuccess(SurveyResponse response) {
                LoadingDialog.DDismiss();
                surveyResponse = response;
                // Routing: a null response shows a retry toast. Code 508 shows the server's
                // message. Code 509 opens FeedbackReplyActivity and clears
                // MineFragment.isNewFeedback. Any other code opens FeedbackActivity.open(activity,
                // 0, 1).
                if (surveyResponse == null) {
                    ToastUtil.showLongToast(activity, "请稍后再试");
                    return;
                }
                if (surveyResponse.getErrorCode().equals("508")) {
                    ToastUtil.showLongToast(activity, surveyResponse.getErrorMsg());
                    return;
                }
                if (surveyResponse.getErrorCode().equals("509")) {
                    Intent intent = new Intent(activity, FeedbackReplyActivity.class);
                    activity.startActivity(intent);

                    MineFragment.isNewFeedback = false;
                    return;
                }

                FeedbackActivity.open(activity, 0, 1);
            }

            @Override
            public void onError() {
                LoadingDialog.DDismiss();
            }
        });
        feedbackManager.getSurvey(1);
    }

    /**
     * Replays the jump stored by onClick after login. Feedback here goes straight to
     * FeedbackReplyActivity without the survey request, but it still needs a network connection.
     * jump_type is cleared in each case before the method returns.
     */
    public void onEventMainThread(JumpEvent event) {
        Intent intent = new Intent();

        switch (jump_type) {
            case "mine_invite":
                intent = new Intent(activity, InviteFriendActivity.class);
                jump_type = null;
                activity.startActivity(intent);
                return;

            case "mine_feedback":
                jump_type = null;

                if (!NetUtils.isConnected()) {
                    ToastUtil.showLongToast(activity, com.bratetra.aimodule.R.string.network_unusable);
                    return;
                }


                intent = new Intent(activity, FeedbackReplyActivity.class);
                activity.startActivity(intent);

                MineFragment.isNewFeedback = false;
                return;

            case "mine_score":
                intent = new Intent(activity, ScoreActivity.class);//积分
                activity.startActivity(intent);
                jump_type = null;
                return;

            default:
                jump_type = null;
                activity.startActivity(intent);
                return;
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Holder holder = (Holder) v.getTag();
        boolean isLogin = SmuserManager.isLogin();
        String type = holder.name.getTag().toString();

        // Invite, feedback and score need login. When logged out, the id is saved in jump_type, a
        // toast is shown and LoginActivity opens. The return keeps the target screen from opening.
        // For example, tapping mine_score while logged out saves "mine_score", and the next
        // JumpEvent then opens ScoreActivity.
        switch (type) {
            case "mine_invite"://需要登录
            case "mine_feedback"://需要登录
            case "mine_score"://需要登录

                if (!isLogin) {
                    jump_type = holder.name.getTag().toString();
                    ToastUtil.showLongToast(activity, com.bratetra.aimodule.R.string.please_login_first);
                    intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    return;
                }
                break;
            default:

                break;
        }


        // Web pages and most screens start here and return. mine_invite and mine_share only build
        // an Intent and break to the shared start below, and the default case reaches that start
        // with the Intent created at the top.
        switch (holder.name.getTag().toString()) {

            case "mine_invite":
                intent = new Intent(activity, InviteFriendActivity.class);
                break;
            case "mine_share":
                intent = new Intent(activity, MineShareActivity.class);
                break;
            case "mine_use_help":
                WebActivity.open(activity, "使用帮助", APIURL.URL_VIDEO, 0);
                return;
            case "mine_feedback":
                // Without a connection, the method stops before the loading dialog appears, so
                // there is no dialog left for a callback to dismiss.
                if (!NetUtils.isConnected()) {
                    ToastUtil.showLongToast(activity, com.bratetra.aimodule.R.string.network_unusable);
                    return;
                }
                LoadingDialog.DShow(activity);
                setFeedbackNew(feedbackHolder);
                return;


            case "mine_pay_spec":
                WebActivity.open(activity, "收费说明", APIURL.URL_PAYREASON(), 0);
                return;

            case "mine_bissness":
                WebActivity.open(activity, "商务合作", APIURL.URL_BISSNESS(), 0);
                return;
            case "mine_kefu":
                intent = new Intent(activity, KefuActivity.class);//客服
                activity.startActivity(intent);
                return;

            case "mine_tool":
                BaseActivity.open(activity, ToolActivity.class);
                return;
            case "mine_history":
                intent = new Intent(activity, HistoryActivity.class);//历史记录
                activity.startActivity(intent);
                return;
            case "mine_score":
                intent = new Intent(activity, ScoreActivity.class);//积分
                activity.startActivity(intent);
                return;
            default:


                break;

        }

        // Reached only by the cases that break out of the second switch.
        activity.startActivity(intent);
    }

    /**
     * Views of one row, looked up once at inflation and kept in the row's tag.
     */
    class Holder {
        public TextView name;
        public ImageView leftIcon;
        public TextView rightTip;
        public View v_bottom_line;
        private View red_dot;
        ImageView iv_feedback_right;
    }

    /**
     * One menu row: id as the dispatch key, display name, left icon resource and right-hand tip
     * text.
     */
    public static class Param extends BaseEntity {
        private String id;

        public Param(String id, String name, int leftIcon, String rightTip) {
            this.id = id;
            this.name = name;
            this.leftIcon = leftIcon;
            this.rightTip = rightTip;
        }

        private String name;
        private int leftIcon;
        private String rightTip;

        public String getId() {
            return id;
        }

        public int getLeftIcon() {
            return leftIcon;
        }

        public String getName() {
            return name;
        }

        public String getRightTip() {
            return rightTip;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is id, name, leftIcon, rightTip. Param(Parcel) must read the fields
            // back in this same order.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.leftIcon);
            dest.writeString(this.rightTip);
        }

        protected Param(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.leftIcon = in.readInt();
            this.rightTip = in.readString();
        }

        /**
         * Rebuilds Params from a Parcel through the protected constructor, which reads the fields
         * in the order writeToParcel wrote them.
         */
        public static final Parcelable.Creator<Param> CREATOR = new Parcelable.Creator<Param>() {
            @Override
            public Param createFromParcel(Parcel source) {
                return new Param(source);
            }

            @Override
            public Param[] newArray(int size) {
                return new Param[size];
            }
        };
    }
}
