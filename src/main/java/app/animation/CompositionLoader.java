package app.animation;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.concurrent.Callable;

/**
 * Wraps parsing as a Callable so it can be submitted to an executor. The reader and cacheKey pass
 * unchanged to Lottie's fromJsonReaderSync, which closes the reader when done.
 */
public final class CompositionLoader implements Callable {
   public final JsonReader reader;
   public final String cacheKey;

   public CompositionLoader(JsonReader reader, String cacheKey) {
      this.reader = reader;
      this.cacheKey = cacheKey;
   }

   @Override
   public Object call() throws Exception {
      return LottieCompositionFactory.fromJsonReaderSync(this.reader, this.cacheKey);
   }
}
