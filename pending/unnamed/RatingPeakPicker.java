/*
 * Chooses up to maxColors values from a map of Integer keys to counts and returns their a9d h()
 * values. Each key goes through a9d.b; the floor of d() bins it into a 360-slot count table, which
 * is normalised and spread over a 30-slot window. Each entry is scored from that smoothed density
 * and from c(), and entries are sorted by descending score. Entries are then taken greedily,
 * provided rhe.c keeps them minDistance apart, with minDistance shrinking from 90 to 15 until
 * enough are chosen. If none qualify, only the fallback is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RatingPeakPicker {

   public static List pickHues(Map hueCounts) {
      // Defaults: at most four results, a fixed fallback value, and filtering of entries with low
      // c() or low density.
      return pickPeakHues(hueCounts, 4, -12417548, true);
   }

   public static List pickPeakHues(Map hueCounts, int maxColors, int fallback, boolean filterLowChroma) {
      List hues = new ArrayList<>();
      int[] histogram = new int[360];
      double totalCount = 0.0;
      for (Map.Entry entry : (Set<Map.Entry>) hueCounts.entrySet()) {
         a9d hp = a9d.b((Integer) entry.getKey());
         hues.add(hp);
         // floor(d()) must lie in 0..359, or the histogram index is out of range.
         int bin = (int) Math.floor(hp.d());
         int count = (Integer) entry.getValue();
         histogram[bin] += count;
         totalCount += (double) count;
      }

      // spread each hue's share over its neighbouring degrees
      double[] smooth = new double[360];
      for (int i = 0; i < 360; i++) {
         // With an empty map every share is 0/0 (NaN), but no entries exist to score, so the
         // fallback is returned.
         double share = histogram[i] / totalCount;
         // Each bin adds its share to slots i-14 through i+15, 30 in all, each passed through
         // rhe.g first. For i = 2 that includes j = -12 through 17.
         for (int j = i - 14; j < i + 16; j++) {
            smooth[rhe.g(j)] += share;
         }
      }

      List scored = new ArrayList<>();
      for (a9d hp : (List<a9d>) hues) {
         double density = smooth[rhe.g((int) Math.round(hp.d()))];
         // With filtering on, an entry is dropped when c() is below 5 or its smoothed density is
         // at most 0.01.
         if (filterLowChroma && (hp.c() < 5.0 || density <= 0.01)) {
            continue;
         }

         double histScore = density * 100.0 * 0.7;
         double chromaWeight = hp.c() < 48.0 ? 0.1 : 0.3;
         // Example: density 0.2 gives 14. With c() = 60 that adds (60 - 48) * 0.3 = 3.6, for 17.6.
         // With c() = 30 it adds -18 * 0.1 = -1.8.
         double score = histScore + (hp.c() - 48.0) * chromaWeight;
         scored.add(new WeightedHue(hp, score));
      }

      Collections.sort(scored, new WeightComparator());

      // lower the required hue distance until enough distinct hues are picked
      List chosen = new ArrayList<>();
      // Each pass restarts from an empty list. A low-scoring entry can be kept at a smaller
      // distance after failing at a larger one.
      for (int minDistance = 90; minDistance >= 15; minDistance--) {
         chosen.clear();
         for (WeightedHue candidate : (List<WeightedHue>) scored) {
            a9d hue = candidate.hue;
            Iterator iterator = chosen.iterator();
            a9d other;
            do {
               if (!iterator.hasNext()) {
                  chosen.add(hue);
                  break;
               }
               other = (a9d) iterator.next();
            } while (!(rhe.c(hue.d(), other.d()) < minDistance));
            if (chosen.size() >= maxColors) {
               break;
            }
         }
         if (chosen.size() >= maxColors) {
            break;
         }
      }

      List result = new ArrayList<>();
      if (chosen.isEmpty()) {
         result.add(Integer.valueOf(fallback));
         return result;
      }

      for (a9d hp : (List<a9d>) chosen) {
         result.add(Integer.valueOf(hp.h()));
      }

      return result;
   }

   /**
    * Compares the second weight against the first, so sorting puts the highest weight first.
    */
   public static class WeightComparator implements Comparator {
      public int compare(WeightedHue b1, WeightedHue b2) {
         return Double.compare(b2.weight, b1.weight);
      }

      @Override
      public int compare(Object o, Object o1) {
         return compare((WeightedHue) o, (WeightedHue) o1);
      }
   }

   public static class WeightedHue {
      public final a9d hue;
      public final double weight;

      public WeightedHue(a9d hue, double weight) {
         this.hue = hue;
         this.weight = weight;
      }
   }
}
