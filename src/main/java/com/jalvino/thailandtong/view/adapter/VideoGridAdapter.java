/*
 * Fills a grid with VideoBean items, each cell showing a rounded cover image, the name, a
 * URL-decoded brief and an author line that can be hidden. Cells are reused through a tag-held
 * ViewHolder, so findViewById runs only when a cell is first inflated.
 */
package com.jalvino.thailandtong.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.showBigPhoto.VideoBean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class VideoGridAdapter extends BaseAdapter {
    private List<VideoBean> vods = new ArrayList<>();
    private Activity activity;
    private MainImageLoader imageLoader;


    public VideoGridAdapter(Activity activity, List<VideoBean> m) {
        this.activity = activity;
        // Keeps the caller's list reference, not a copy, so changes to it appear after
        // notifyDataSetChanged; a null list gives zero cells in getCount.
        this.vods = m;

        imageLoader = new MainImageLoader(activity, activity.getClass().getName());

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent, so the root's layout_ attributes are dropped and the grid
            // supplies its own layout parameters.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_grid_video, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            viewHolder.tvtitle = (TextView) convertView.findViewById(R.id.tvtitle);
            viewHolder.tvcontext = (TextView) convertView.findViewById(R.id.tvcontext);
            viewHolder.tvzz = (TextView) convertView.findViewById(R.id.tvzz);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        VideoBean item = vods.get(position);
        String pic_url = item.getPic_url();

       // Passes a corner radius of 5 to MainImageLoader.
       imageLoader.displayImageViewRound(pic_url, viewHolder.iv_image, 5);
        viewHolder.tvtitle.setText(item.getName());

        // The brief is URL-decoded as UTF-8. A null or empty brief shows as "". UTF-8 is always
        // supported, so the encoding catch never runs. A brief that cannot be decoded shows as is.
        String brief = "";
        try {
            if (!StringUtils.isEmpty(item.getBrief())) {
                brief = URLDecoder.decode(item.getBrief(), "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            brief = item.getBrief();
        }

        viewHolder.tvcontext.setText(brief);
        // The author line is hidden when the author is empty. Its text is set in both cases, so
        // the hidden view holds "@" plus whatever getAuthor returned.
        if (StringUtils.isEmpty(item.getAuthor())) {
            viewHolder.tvzz.setVisibility(View.GONE);
        } else {
            viewHolder.tvzz.setVisibility(View.VISIBLE);
        }
        viewHolder.tvzz.setText("@" + item.getAuthor());
        return convertView;
    }

    @Override
    public int getCount() {
        return vods == null ? 0 : vods.size();
    }

    @Override
    public Object getItem(int position) {
        return vods.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the bean's hashCode, so two beans with equal hashes share an id.
        return vods.get(position).hashCode();
    }

    class ViewHolder {
        public ImageView iv_image;
        public TextView tvtitle;
        public TextView tvcontext;
        public TextView tvzz;
    }

}
