package app.avatar.color;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * A palette of fill colours for letter avatars; callers pick one at random with random.
 */
public class RandomColors {

    /**
     * Mid-tone colours that white text stays readable on.
     */
    public static final RandomColors DEFAULT = new RandomColors(Arrays.asList(
            0xffe57373, 0xfff06292, 0xffba68c8, 0xff9575cd, 0xff7986cb, 0xff64b5f6,
            0xff4fc3f7, 0xff4dd0e1, 0xff4db6ac, 0xff81c784, 0xffaed581, 0xffff8a65,
            0xffd4e157, 0xffffd54f, 0xffffb74d, 0xffa1887f, 0xff90a4ae));

    public final List<Integer> colors;
    public final Random random = new Random();

    public RandomColors(List<Integer> colors) {
        this.colors = colors;
    }
}
