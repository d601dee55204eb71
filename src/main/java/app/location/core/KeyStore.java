package app.location.core;

public final class KeyStore{

	public static String key;

	public static void setKey(String key){
		
	}

	public static String getKey(){
		return key;
	}
}
