/*
 * Declares lookup of a string by key and index, plus a count.
 */
package unnamed;

public interface StringLookup extends uq {
   String lookup(String key, int index);

   int count();
}
