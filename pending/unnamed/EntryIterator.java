package unnamed;

import java.util.Map;

/**
 * Each step hands out one key and value pair from a flat backing array.
 */
public final class EntryIterator extends k1i {
	@Override
	public Map.Entry next() {
		// Check first, so that stepping past the end fails before the index moves.
		qla.a(k());
		// keys and values sit in alternating slots of the backing array
		q(j() + 2);
		// After the move the pair sits in the two slots just behind the index, e.g. index 4 gives
		// key 2 and value 3.
		return new yae(g()[j() - 2], g()[j() - 1]);
	}

}
