package com.zallario.biathlon.live.util.comparators;

public class IntermediatesComparator extends BaseComparator<String> {

    @Override
    public int compare(String id1, String id2) {
        int base_comp = super.compare(id1, id2);
        if (base_comp != 2)
            return base_comp;

        // id1 needs at least 2 characters and id2 at least 3, or substring throws.
        String firstLetter1 = id1.substring(0, 1);
        String firstLetter2 = id2.substring(0, 1);

        String secondChar1 = id1.substring(1, 2);
        String thirdChar2 = id2.substring(2, 3);

        int let_comp = compareLetters(firstLetter1, firstLetter2, secondChar1, thirdChar2);
        if (let_comp != 0)
            return let_comp;
        // Natural string order breaks the tie when the letter rule gives no decision.
        return id1.compareTo(id2);
    }

    private int compareLetters(String firstLetter1, String firstLetter2, String secondChar1, String thirdChar2) {
        if (firstLetter1.equals(firstLetter2))
            return 0;

        // Only an id2 starting with "F" gets a special order; every other first-letter pair
        // returns 0.
        if (firstLetter2.equals("F")) {
            if (thirdChar2.equals("N"))
                return -1;

            int lvl = 2;
            if (thirdChar2.equals("2"))
                lvl = 4;
            else if (thirdChar2.equals("3"))
                lvl = 6;
            // secondChar1 must be a digit string or valueOf throws. Example: thirdChar2 "2" gives
            // lvl 4, so secondChar1 "5" sorts after and secondChar1 "3" sorts before.
            return (Integer.valueOf(secondChar1) > lvl) ? 1 : -1;
        }
        return 0;
    }
}
