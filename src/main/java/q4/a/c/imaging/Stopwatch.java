/*
 * Measures time since construction in the unit set by mode: 1 milliseconds, 2 microseconds, 3
 * nanoseconds, anything else milliseconds.
 */
package q4.a.c.imaging;

public class Stopwatch {
	public long startTime=0;
	public int mode=1;
	
	public Stopwatch() {
		this.startTime=now();
	}
	
	
	public long now() {
		switch(this.mode){
		case 1:
			return System.currentTimeMillis();
		case 2:
			return System.nanoTime()/1000;
		case 3: 
			return System.nanoTime();
		}
		
		return System.currentTimeMillis();
	}
	
	public Long elapsed() {
		return now()-this.startTime;
	}
}
