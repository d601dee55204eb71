/*
 * Caches cell records by a packed pair of identifiers and tracks each record's lockTime, the
 * moment its state last changed. refreshAll rebuilds the whole map from a scan at most once per
 * minute and carries lock times over; updateTimestamp merges one record and returns how many
 * seconds its state has stayed the same. Both methods share the entries map and lastUpdate, and
 * reset clears both.
 */
package app.location.core;

import java.util.ArrayList;
import java.util.HashMap;

public final class LocationCache {	

	/**
	 * 上一次更新时间
	 */
	public long lastUpdate = 0;

	/**
	 * 缓存的扫描结果，Map实现
	 */
	public HashMap<Long, CellRecord>	entries = null;

	public LocationCache() {
		entries = new HashMap<Long, CellRecord>();
	}

	/**
	 * 更新使用,时间同步处理；距上次更新不足一分钟时不处理
	 * @param scanResults  扫描结果
	 */
	public final void refreshAll(ArrayList<? extends CellRecord> scanResults) {
		if(scanResults == null){
			return;
		}
		long newTimestamp = TimeHelper.now();
		// The first call, with lastUpdate at 0, always proceeds. A call 45 s after the previous
		// refresh returns without changes.
		if (lastUpdate > 0 && newTimestamp - lastUpdate < (1000 * 60)) {
			return;
		}

		long key = 0;
		final int size = scanResults.size();
		HashMap<Long, CellRecord>	tempAps = entries;
		CellRecord newCache = null;
		CellRecord oldCache = null;
		for (int i = 0; i < size; i++) {
			newCache = scanResults.get(i);
			if(!newCache.valid){
				continue;
			}
			// Types 1, 3 and 4 are keyed by areaCode and cellId, and type 2 by systemId and
			// networkId.
			switch(newCache.type){
				case 3 :
				case 4 :
					key = pack(newCache.areaCode, newCache.cellId);
					break;
				case 2 :
					key = pack(newCache.systemId, newCache.networkId);
					break;
				case 1 :
					key = pack(newCache.areaCode, newCache.cellId);
					break;
				default :
					break;
			}
			// First pass: a record whose state is unchanged inherits the old lockTime, and a
			// record whose state changed is stamped now. New keys keep the lockTime they arrived
			// with.
			oldCache = tempAps.get(key);
			if(oldCache != null){
				if(oldCache.state != newCache.state){
					//更新锁定时间
					newCache.lockTime = newTimestamp;
				}else{
					newCache.lockTime = oldCache.lockTime;
				}
			}
		}

		// The map is cleared only after the first pass, because that pass needs the old entries.
		// If the scan holds duplicate keys, the later record wins.
		tempAps.clear();
		for (int i = 0; i < size; i++) {
			newCache = scanResults.get(i);
			if(!newCache.valid){
				continue;
			}
			switch(newCache.type){
				case 3 :
				case 4 :
					key = pack(newCache.areaCode, newCache.cellId);
					break;
				case 2 :
					key = pack(newCache.systemId, newCache.networkId);
					break;
				case 1 :
					key = pack(newCache.areaCode, newCache.cellId);
					break;
				default :
					break;
			}
			tempAps.put(key, newCache);
		}
		lastUpdate = newTimestamp;
	}

	/**
	 * 更新记录的锁定时间,时间同步处理
	 * @param cur 当前记录
	 * @return 记录未变化持续的秒数，新增或已变化时为0
	 */
	public final long updateTimestamp(CellRecord cur) {
		long result = 0;
		if(cur == null || !cur.valid){
			return result;
		}
		long key = 0;
		HashMap<Long, CellRecord> cache = entries;
		switch(cur.type){
			case 1 :
			case 3 :
			case 4 :
				key = pack(cur.areaCode, cur.cellId);
				break;
			case 2 :
				key = pack(cur.systemId, cur.networkId);
				break;
			default:
				break;
		}

		CellRecord old = cache.get(key);
		if (old == null) {
			cur.lockTime = TimeHelper.now();
			cache.put(key, cur);
		} else {
			if(old.state != cur.state){
				cur.lockTime = TimeHelper.now();
				cache.put(key, cur);
			}else{
				cur.lockTime = old.lockTime;
				cache.put(key, cur);
				// Integer division truncates. An old lockTime 90,500 ms ago gives 90.
				result = (TimeHelper.now() - old.lockTime) / 1000;
			}
		}

		return result;
	}

	/**
	 * Puts the low 16 bits of lac in bits 32–47 and all 32 bits of cid in the low half. For lac
	 * 0x1234 and cid 5 the key is 0x123400000005, and lac 0x11234 packs to the same key.
	 */
	public static long pack(int lac, int cid){
		long result = lac & 0xFFFF;
		result = (result << 32) | ((long)cid & 0xFFFFFFFFL);
		return result;
	}

	/**
	 * 重置
	 */
	public final void reset(){
		entries.clear();
		lastUpdate = 0;
	}
}
