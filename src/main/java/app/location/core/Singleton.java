/*
 * Creates one shared instance lazily, when getInstance first loads the nested holder class.
 */
package app.location.core;

public final class Singleton{

	public static final class InstanceHolder {
		public static Singleton instance = new Singleton();
	}
	
	public static Singleton getInstance() {
		return InstanceHolder.instance;
	}
}
