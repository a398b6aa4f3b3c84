/*
 * Plain JUnit with no Robolectric runner: it checks the three sorting comparators and the
 * nation-name lookup in Metadata, with the edge cases each one throws or returns null on.
 */
package it.hope.saiyantapfindpairs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import it.hope.saiyantapfindpairs.base.FileNameComparator;
import it.hope.saiyantapfindpairs.base.MySprite;
import it.hope.saiyantapfindpairs.base.MySpriteXComparator;
import it.hope.saiyantapfindpairs.base.NameComparator;
import it.hope.saiyantapfindpairs.extras.Metadata;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;

public class HelpersTest {

    @Test
    public void nameComparatorOrdersLevelFilesByNumber() {
        String[] names = { "10.lvl", "2.lvl", "9.lvl", "1.lvl" };
        // Ordered by the number before the dot, so "10.lvl" comes after "9.lvl"; plain string
        // order would put it before "2.lvl".
        Arrays.sort(names, new NameComparator(names));
        assertArrayEquals(new String[] { "1.lvl", "2.lvl", "9.lvl", "10.lvl" }, names);
        // A name like "lvl", with neither digits nor a dot, makes compare throw; the array given
        // to the constructor can be null for this.
        assertThrows(StringIndexOutOfBoundsException.class, () -> new NameComparator(null).compare("lvl", "1.lvl"));
    }

    @Test
    public void fileNameComparatorOrdersByTheNumberAfterSixCharacters() {
        File[] files = { new File("levels12.txt"), new File("levels3.txt"), new File("abcdef7.lvl") };
        // Ordered by the number after the first six characters: 12, 3 and 7 give the order 3, 7,
        // 12, whatever the prefix or extension.
        Arrays.sort(files, new FileNameComparator(files));
        assertEquals("levels3.txt", files[0].getName());
        assertEquals("abcdef7.lvl", files[1].getName());
        assertEquals("levels12.txt", files[2].getName());
        // Letters where the number should be make parsing fail.
        assertThrows(NumberFormatException.class, () -> new FileNameComparator(files).compare(new File("levelsAB.txt"), files[0]));
        // "a.txt" is shorter than six characters, so the substring call fails.
        assertThrows(StringIndexOutOfBoundsException.class, () -> new FileNameComparator(files).compare(new File("a.txt"), files[0]));
    }

    @Test
    public void mySpritesSortLeftToRight() {
        // Region and buffer manager can be null here because only x positions are compared.
        TextureRegion region = new TextureRegion(null, 10, 10);
        List<MySprite> sprites = new ArrayList<MySprite>();
        sprites.add(new MySprite(300, 0, region, null));
        sprites.add(new MySprite(-5, 50, region, null));
        sprites.add(new MySprite(20, 10, region, null));
        // Ascending x, so the negative position sorts first.
        sprites.sort(new MySpriteXComparator(sprites));
        assertEquals(-5, sprites.get(0).getX(), 0);
        assertEquals(20, sprites.get(1).getX(), 0);
        assertEquals(300, sprites.get(2).getX(), 0);
    }

    @Test
    public void nationNamesForOneToNineOnly() {
        assertEquals("Stato1", Metadata.getNationNameById(Metadata.NATION_1));
        assertEquals("Stato9", Metadata.getNationNameById(Metadata.NATION_9));
        // Ids outside 1 to 9, such as 0 and 10, get null rather than a name.
        assertNull(Metadata.getNationNameById(0));
        assertNull(Metadata.getNationNameById(10));
    }
}
