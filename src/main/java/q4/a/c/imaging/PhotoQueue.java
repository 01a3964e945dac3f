/*
 * Shared, synchronized list of recent face-box entries ordered by creation time, oldest first,
 * holding at most maxSize. add removes expired entries it passes while finding the insertion point
 * and drops the oldest entry when over the cap. peekLatest checks only the newest entry and
 * returns null if it has expired.
 */
package q4.a.c.imaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PhotoQueue {
	public static List<QueueEntry> points=new ArrayList<QueueEntry>();
	public static int maxSize=5;
	
	public static synchronized QueueEntry peekLatest() { 
		if(points.size()==0) return null;
		QueueEntry ret=points.get(points.size()-1);
		return ret.isExpired()?null:ret;
	}
	
	public static synchronized void add(QueueEntry iqe) { 
		int insertAt=0;
		Iterator<QueueEntry> it=points.iterator();
		while(it.hasNext()){ 
			QueueEntry qe=it.next();
			if(qe.isExpired()) {
				it.remove();
				continue;
			}
			
			if(qe.created<=iqe.created) { insertAt++;}
			else break;
		}
		
		points.add(insertAt,iqe);
		if(points.size()>maxSize) { 
			points.remove(0);
		}
	}
	
	public static class QueueEntry { 
		public long lastTouched=0;
		public long created=0;
		public List<Float> points;
		
		/**
		 * Expires 1500 ms after the last touch or 1700 ms after creation, whichever comes first;
		 * lastTouched must be set, since its default of 0 counts as long past.
		 */
		public boolean isExpired() { 
			return ((lastTouched+1500L)<System.currentTimeMillis() || ((created+1700L)<System.currentTimeMillis()) );
		}
		
		public QueueEntry(long ts) { 
			this.created=ts;
		}
	}
	
	
}
