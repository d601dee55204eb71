/*
 * Base class for a page inside OfflineMapActivity. It holds the activity reference and leaves
 * layout creation, view setup, view attachment and refresh to subclasses. setActivity must be
 * called before showScreen, because showScreen dereferences the activity.
 */
package app.offlinemap.view;

import android.view.View;
import android.widget.RelativeLayout;

import com.amap.api.maps.offlinemap.OfflineMapActivity;

public abstract class OfflineMapPage {

	public OfflineMapActivity	activity = null;

	public final void setActivity(OfflineMapActivity activity){
		this.activity = activity;
	}
	
	public final void showScreen() {
		activity.showScr();
	}
	
	public boolean canGoBack(){
		return true;
	}
	
	public abstract void setupViews();
	
	public abstract RelativeLayout createLayout();
	
	public abstract void refreshView();

	/**
	 * Scales by densityDpi/160 and rounds to the nearest pixel: at 480 dpi, 10 dp gives 30.5,
	 * which becomes 30. Without an activity the dp value is simply truncated.
	 */
	public final int dpToPx(float dp) {
		if (this.activity != null) {
			final float scale = this.activity.getResources()
					.getDisplayMetrics().densityDpi / 160f;
			return (int) (dp * scale + 0.5f);
		}
		return (int) dp;
	}
	
	public abstract void attachView(View view);

}
