package com.zallario.biathlon.live.util.comparators;

public class IntermediatesComparator extends BaseComparator<String> {

    @Override
    public int compare(String obj1, String obj2) {
        int base_comp = super.compare(obj1, obj2);
        if (base_comp != 2)
            return base_comp;

        // obj1 needs at least 2 characters and obj2 at least 3, or substring throws.
        String f1 = obj1.substring(0, 1);
        String f2 = obj2.substring(0, 1);

        String s1 = obj1.substring(1, 2);
        String t2 = obj2.substring(2, 3);

        int let_comp = compareLetters(f1, f2, s1, t2);
        if (let_comp != 0)
            return let_comp;
        // Natural string order breaks the tie when the letter rule gives no decision.
        return obj1.compareTo(obj2);
    }

    private int compareLetters(String f1, String f2, String s1, String t2) {
        if (f1.equals(f2))
            return 0;

        // Only an obj2 starting with "F" gets a special order; every other first-letter pair
        // returns 0.
        if (f2.equals("F")) {
            if (t2.equals("N"))
                return -1;

            int lvl = 2;
            if (t2.equals("2"))
                lvl = 4;
            else if (t2.equals("3"))
                lvl = 6;
            // s1 must be a digit string or valueOf throws. Example: t2 "2" gives lvl 4, so s1 "5"
            // sorts after and s1 "3" sorts before.
            return (Integer.valueOf(s1) > lvl) ? 1 : -1;
        }
        return 0;
    }
}
