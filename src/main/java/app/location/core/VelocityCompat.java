/*
 * Picks a velocity implementation once, at class load, from the running SDK level, and routes both
 * static getters through it. From API 11 the pointerId selects which pointer's velocity is read;
 * on older releases it is ignored. Values come from the tracker's last computeCurrentVelocity
 * call.
 */
package app.location.core;

import android.os.Build;
import android.view.VelocityTracker;

public final class VelocityCompat{

	public interface VelocityProvider {
		float getXVelocity(VelocityTracker velocityTracker, int pointerId);
		float getYVelocity(VelocityTracker velocityTracker, int pointerId);
	}

	public static VelocityProvider velocityProvider;

	static {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			velocityProvider = new VelocityApi11();
		} else {
			velocityProvider = new VelocityLegacy();
		}
	}

	public static float getXVelocity(VelocityTracker velocityTracker, int pointerId){
		return velocityProvider.getXVelocity(velocityTracker, pointerId);
	}

	public static float getYVelocity(VelocityTracker velocityTracker, int pointerId){
		return velocityProvider.getYVelocity(velocityTracker, pointerId);
	}

	/**
	 * The pointerId is ignored here, and the tracker's overall velocity is returned for any
	 * pointer.
	 */
	public static final class VelocityLegacy implements VelocityProvider {
		@Override public float getXVelocity(VelocityTracker velocityTracker, int pointerId) {
			return velocityTracker.getXVelocity();
		}
		@Override public float getYVelocity(VelocityTracker velocityTracker, int pointerId) {
			return velocityTracker.getYVelocity();
		}
	}

	/**
	 * Reads velocity per pointer, using the VelocityTracker overloads added in API 11.
	 */
	public static final class VelocityApi11 implements VelocityProvider {
		@Override public float getXVelocity(VelocityTracker velocityTracker, int pointerId) {
			return velocityTracker.getXVelocity(pointerId);
		}
		@Override public float getYVelocity(VelocityTracker velocityTracker, int pointerId) {
			return velocityTracker.getYVelocity(pointerId);
		}
	}
}
