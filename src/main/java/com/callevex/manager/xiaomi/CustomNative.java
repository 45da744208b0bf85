/*
 * Loads one Xiaomi mediation feed ad for a configured native id and places a custom native view
 * over the current activity, at a position given by a JSON string. setInterstShow stores the
 * activity and JSON, shuffles the configured id list and starts a load. The load callback inflates
 * the view, binds the ad's content and adds the view to the activity's content view. The shared
 * instance keeps the current view, the last loaded ad and the id rotation counters across calls,
 * and it records requests, loads, failures, shows, clicks and closes through RecordAd and
 * AdReqUtils.
 */
package com.callevex.manager.xiaomi;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.callevex.manager.RecordAd;
import com.callevex.manager.SdkManager;
import com.callevex.sdk.Configure;
import com.callevex.util.Utils;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xy.httpreq.AdReqUtils;
import com.xy.httpreq.AdType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class CustomNative {
	private static CustomNative customNative;
	private Activity activity;
	
	/**
	 * Creates the shared instance on the first call and returns that same instance on every later
	 * call.
	 */
	public static CustomNative getInstance() {
		if(customNative==null)
			customNative=new CustomNative();
		return customNative;
	}
	private List<String>mlist=new ArrayList<>();
	/**
	 * num counts requests and picks the next id in turn. errornum counts failed loads while no
	 * earlier ad exists, and any successful load resets it.
	 */
	private int num,errornum;   

	private View intertview=null;
	
	private LinearLayout layout; 
	/**
	 * Holds the last loaded ad so a later load error can show it again; it is destroyed when a
	 * newer ad arrives.
	 */
	private MMFeedAd oldmmFeedAd;
	private String nativeid,jsonstr;
	public void setInterstShow(Activity activity,String jsonstr) {
		this.activity=activity;
		this.jsonstr=jsonstr;
		mlist.clear();
		mlist.addAll(Configure.getIdModel("xiaomi").getNativeidList());
		// The list is shuffled on each call, but num keeps counting across calls.
		Collections.shuffle(mlist);
		setInterstNatives();
	}
	
	private void setInterstNatives() {
		// Removes any view already on screen before the request, so at most one custom native view
		// is attached.
		destroy();
		if(mlist.size()>0){
			// With three ids and num=4, the index is 4%3=1 and num becomes 5.
			nativeid=mlist.get(num%mlist.size());
			num++;
		}else {
			// An empty list falls back to the single configured native id.
			nativeid=Configure.getIdModel("xiaomi").getNativeid();
		}
		MMAdFeed mFeedAd = new MMAdFeed(activity, nativeid);
        mFeedAd.onCreate();
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 360;
        adConfig.imageHeight = 360;
        adConfig.adCount = 1;
        RecordAd.record(activity, RecordAd.Type.Nat, RecordAd.Action.req);
        AdReqUtils.getInstance().setRecord(AdType.nativecustom, AdType.request, AdType.unknown, null,nativeid);
        mFeedAd.load(adConfig, new MMAdFeed.FeedAdListener() {
            @Override
            public void onFeedAdLoaded(final List<MMFeedAd> list) {
            	RecordAd.record(activity, RecordAd.Type.Nat, RecordAd.Action.ready);
            	errornum=0;
            	// errornum is reset before the empty check, so an empty result also ends the retry
            	// chain.
            	if (list == null || list.size() <= 0)
                    return;
            	MMFeedAd mfdAd=list.get(0);
            	if(oldmmFeedAd!=null) {
            		oldmmFeedAd.destroy();
            		oldmmFeedAd=null;
            	}
            	oldmmFeedAd=mfdAd;
            	setIntertView(mfdAd);
            }

            @Override
            public void onFeedAdLoadError(MMAdError adError) {
            	Log.e("=====原生自定义错误","onAdFailed"+adError.toString());
            	// When an earlier ad exists it is shown again, so failures are only counted while
            	// nothing has loaded yet.
            	if(oldmmFeedAd!=null)
            		setIntertView(oldmmFeedAd);
            	else {
            		RecordAd.record(activity, RecordAd.Type.Nat, RecordAd.Action.fail);
            		errornum++;
					// Retries with the next id until the failure count reaches the list size. With
					// an empty list no retry happens, because 0<0 is false.
					if(errornum<mlist.size())
            			setInterstNatives();
            	}
            }
        });
	}
	
	private void setIntertView(MMFeedAd mmFeedAd){
		if(mmFeedAd==null)
			return;
		// The layout and each child are looked up by resource name through Utils.
		intertview=LayoutInflater.from(activity).inflate(Utils.getLayoutId(activity, "native_custom"), null);
		layout=intertview.findViewById(Utils.getfindId(activity, "native_custom_lay"));
		ImageView img=intertview.findViewById(Utils.getfindId(activity, "native_custom_img"));
		ImageView close=intertview.findViewById(Utils.getfindId(activity, "native_custom_close"));
		TextView title=intertview.findViewById(Utils.getfindId(activity, "native_custom_title"));
		TextView details=intertview.findViewById(Utils.getfindId(activity, "native_custom_details"));
		ImageView ad=intertview.findViewById(Utils.getfindId(activity, "native_custom_ad"));
		TextView callToAction=intertview.findViewById(Utils.getfindId(activity, "native_custom_comeon"));
		ImageView logImage=intertview.findViewById(Utils.getfindId(activity, "native_custom_logo"));
		if(mmFeedAd.getImageList()!=null&&mmFeedAd.getImageList().size()>0) {
			if(com.xy.utils.Utils.isContext(activity)) {
			 Glide.with(activity).load(mmFeedAd.getImageList().get(0).getUrl()).into(img);
			}
		}
		
		if(mmFeedAd.getAdLogo()!=null) {
			logImage.setImageBitmap(mmFeedAd.getAdLogo());
		}
		// A null or empty title is shown as a single space.
		title.setText(mmFeedAd.getTitle()!=null&&!"".equals(mmFeedAd.getTitle())?mmFeedAd.getTitle():" ");
		details.setText(mmFeedAd.getDescription());
		callToAction.setText(mmFeedAd.getCTAText());
		
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RecordAd.record(activity, RecordAd.Type.Nat, RecordAd.Action.close);
				destroy();
			}
		});
		
		List<View> clickViews=new ArrayList<>();
        clickViews.add(intertview);
        List<View> creativeViews=new ArrayList<>();
        creativeViews.add(intertview);
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// The whole inflated view is registered as both the click area and the creative area; a
		// click records the event and removes the view.
		mmFeedAd.registerView(activity, (ViewGroup) intertview, intertview, clickViews, creativeViews,params,new MMFeedAd.FeedAdInteractionListener() {
				@Override
				public void onAdShown(MMFeedAd ad) {}
				
				@Override
				public void onAdError(MMFeedAd ad, MMAdError errorInfo) {}
				
				@Override
				public void onAdClicked(MMFeedAd ad) {
					RecordAd.record(activity, RecordAd.Type.Nat, RecordAd.Action.click);
					AdReqUtils.getInstance().setRecord(AdType.nativecustom, AdType.onclick, AdType.unknown, null, nativeid);
	            	destroy();
				}
			}, null);
		addview(intertview);
		RecordAd.record(activity, RecordAd.Type.Nat, RecordAd.Action.show);
		AdReqUtils.getInstance().setRecord(AdType.nativecustom, AdType.show, AdType.unknown, null, nativeid);
	}
	
	private void addview(View view){
		// The decor view size in pixels is both the target for scaling and the bound for clamping.
		int w=activity.getWindow().getDecorView().getWidth();
    	int h=activity.getWindow().getDecorView().getHeight();
    	// Bad JSON or a missing key throws and is silently caught, so the view is not added,
    	// although the caller still records a show.
    	try {
    		JSONObject objet=new JSONObject(jsonstr);
    		JSONObject WINSIZE=objet.getJSONObject("winSize");
    		int W=WINSIZE.getInt("width");
    		int H=WINSIZE.getInt("height");
    		JSONObject NOWSIZE=objet.getJSONObject("nowSize");
    		int NW=NOWSIZE.getInt("width");
    		int NH=NOWSIZE.getInt("height");
    		JSONObject NOWPOS=objet.getJSONObject("nowPos");
    		// The JSON position is measured from the window centre, with y pointing up, so these
    		// lines turn it into left and top offsets. With W=960, H=720, x=60 and y=100, they
    		// give 540 and 260.
    		int NWX=NOWPOS.getInt("x")+W/2;
    		int NWY=H/2-NOWPOS.getInt("y");
    		
    		// When h=1440 and H=720, scale=2, so the same example lands at left 1080 and top 520.
    		float scale=h/(float)H;
    		// Both axes use the height ratio, so widths and x offsets are also scaled by h/H.
    		int wN=(int)(NW*scale);
    		int wX=(int)(NWX*scale);
    		int hN=(int)(NH*scale);
    		int hY=(int)(NWY*scale);
    		// The height is capped at half the screen and the width at the full screen width, and
    		// negative offsets are set to zero.
    		if(hN>h/2) {
    			hN=h/2;
    		}
    		if(hY<0) {
    			hY=0;
    		}
    		if(wN>w) {
    			wN=w;
    		}
    		FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(wN, hN);
    		if(wX<0) {
    			wX=0;
    		}
    		params.leftMargin=wX;
    		params.topMargin=hY;
    		// The view starts hidden only when adtype is non-zero and isshowspot is set; the flag
    		// is cleared after the view is added.
    		view.setVisibility(objet.getInt("adtype")==0||!SdkManager.isshowspot?View.VISIBLE:View.GONE);
    		activity.addContentView(view, params);
			SdkManager.isshowspot=false;
    	}catch (Exception e) {}
	}
	
    /**
     * Detaches the current view from its parent and drops the reference; the loaded ad object
     * stays in oldmmFeedAd.
     */
    public void destroy(){
    	if (intertview != null) {
    		ViewGroup vp = (ViewGroup) intertview.getParent();
    		if (vp != null) {
    			vp.removeView(intertview);// 确保从dec_view中删除
    		}
		}
    	intertview=null;
    }
    /**
     * These two methods only change the current view's visibility and do nothing when no view is
     * shown.
     */
    public void setGONE() {
    	if(intertview!=null)
    	intertview.setVisibility(View.GONE);
    }
    public void setVISIBLE() {
    	if(intertview!=null)
    		intertview.setVisibility(View.VISIBLE);
    }
}
