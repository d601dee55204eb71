package app.location.core;

/**
 * 一条基站扫描记录
 */
public class CellRecord {

	/**
	 * 记录是否有效
	 */
	public boolean valid = false;

	/**
	 * 基站类型: 1 GSM, 2 CDMA, 3 WCDMA, 4 LTE
	 */
	public int type = 0;

	/**
	 * 位置区码 (GSM/WCDMA/LTE)
	 */
	public int areaCode = 0;

	/**
	 * 基站编号 (GSM/WCDMA/LTE)
	 */
	public int cellId = 0;

	/**
	 * 系统识别码 (CDMA)
	 */
	public int systemId = 0;

	/**
	 * 网络识别码 (CDMA)
	 */
	public int networkId = 0;

	/**
	 * 信号状态，变化时重新计时
	 */
	public int state = 0;

	/**
	 * 记录未变化开始的时间(毫秒)
	 */
	public long lockTime = 0;
}
