/*
 * Holds one parsed animation: its frame range and rate, its layers (as a list, by id and by name),
 * image assets, fonts, font characters and markers, plus a warning set and a performance tracker.
 * Duration, marker and layer lookups read these fields, so the fields must be filled before those
 * calls.
 */
package app.animation;

import android.graphics.Rect;

import app.animation.util.Logger;
import app.animation.value.Font;
import app.animation.value.FontCharacter;
import app.animation.value.Marker2;

import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AnimationComposition {
   public final PerformanceTracker performanceTracker = new PerformanceTracker();
   /**
    * This is a set, so a repeated warning is stored once, although addWarning logs it every time.
    */
   public final HashSet<String> warnings = new HashSet<>();
   public int loadCount = 0;
   public Rect bounds;
   public float startFrame;
   public float endFrame;
   public float frameRate;
   public boolean hasChanged;
   public b3.f.e<Layer> layersById;
   public Map<String, List<Layer>> layersByName;
   public List<Layer> layers;
   public Map<String, LottieImageAsset> images;
   public Map<String, Font> fonts;
   public List<Marker2> markers;
   public b3.f.i<FontCharacter> characters;

   public void addWarning(String name) {
      Logger.warn(name);
      this.warnings.add(name);
   }

   /**
    * The result is cut to whole milliseconds: 45 frames at 30 frames per second give 1.5 s, which
    * returns 1500.0.
    */
   public float getDurationMs() {
      return (long)(this.getDurationFrames() / this.frameRate * 1000.0F);
   }

   public float getDurationFrames() {
      return this.endFrame - this.startFrame;
   }

   /**
    * Names are compared without case, and a name ending in one carriage return is also tried
    * without it, so "Intro\r" matches "intro". The first match in list order wins, and the method
    * returns null when none matches.
    */
   public Marker2 getMarker(String name) {
      this.markers.size();

      for(int i = 0; i < this.markers.size(); ++i) {
         Marker2 marker = this.markers.get(i);
         boolean matches = marker.name.equalsIgnoreCase(name);
         if (!matches && marker.name.endsWith("\r")) {
            String markerName = marker.name;
            String sub = markerName.substring(0, markerName.length() - 1);
            matches = sub.equalsIgnoreCase(name);
         }

         if (matches) {
            return marker;
         }
      }

      return null;
   }

   public Layer getLayerById(long id) {
      return this.layersById.f(id, null);
   }

   @Override
   public String toString() {
      StringBuilder stringBuilder = new StringBuilder("LottieComposition:\n");
      Iterator<Layer> iterator = this.layers.iterator();

      while(iterator.hasNext()) {
         Layer layer = iterator.next();
         stringBuilder.append(layer.a("\t"));
      }

      return stringBuilder.toString();
   }
}
