/*
 * Concrete application for one hospital: after the shared startup it switches the settings to that
 * hospital, enables the web hospital-detail screen and starts the map helper with the hospital's
 * location and name from string resources. It also turns failed requests into on-screen messages
 * and shuts the map helper down when the application terminates.
 */
package com.lanrelor.rubik;

import android.content.Context;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.location.HospitalWebDetailActivity;
import com.lanrelor.rubik.location.utils.BaiduMapInit;
import com.lanrelor.wuhu2.R;
import com.yaming.httpclient.RequestError;
import com.yaming.httpclient.RequestFail;
import com.yaming.utils.StringUtils;

import java.net.UnknownHostException;

import zj.health.patient.activitys.HomeActivity;

public class AppContext extends com.lanrelor.resource.AppContext {
	
    @Override
    public void onCreate() {
        super.onCreate();
        
        // Replaces hospitalId with 836 and rebuilds both hospital URLs from it.
        AppConfig.switchHospital();
        HospitalWebDetailActivity.enabled = true;
        
        BaiduMapInit.init(com.lanrelor.resource.AppContext.instance, 
        		this.getString(R.string.hospital_location_latitude), 
        		this.getString(R.string.hospital_location_longitude), 
        		this.getString(R.string.hospital_location_city),
        		this.getString(R.string.hospital_name));
    }

    private RequestFail requestFailHandler = new RequestFail() {
		@Override
		public void onRequestFail(Context context, RequestError error) {
			switch (error.getType()) {
			case REQUEST:
				// Only an exact UnknownHostException gets the unknown-host text; any other
				// exception class, subclasses included, gets the generic request error.
				if (error.getException().getClass().equals(UnknownHostException.class)) {
					showMessage(R.string.error_unknown_host);
				} else {
					showMessage(R.string.error_request);
				}
				break;
			case PARSE:
				showMessage(R.string.error_parse);
				break;
			case BIZ:
				String code = error.getCode();
				String msg = error.getMessage();
				if (StringUtils.isEmpty(code)) {
					if(!StringUtils.isEmpty(msg)) {
						showMessage(msg);
					}
				} else if (!(code.equals("GW-0000") || "手机号不存在".equals(msg) || "没有客户端单号".equals(msg))) {
					if(!StringUtils.isEmpty(msg)) {
						showMessage(msg);
					}
				}
				break;
			}
		}
	};
	
	@Override
	public final RequestFail getRequestFail() {
		return requestFailHandler;
	}
	
	@Override
    public final Class getMainActivityClass() {
        return HomeActivity.class;
    }
	
	@Override
    public void onTerminate() {
        BaiduMapInit.destroy(com.lanrelor.resource.AppContext.instance);
        super.onTerminate();
    }
}
