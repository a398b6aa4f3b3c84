/*
 * Orders MySprite objects by ascending x position. Float.compare gives NaN and signed zeros a
 * fixed order.
 */
package it.hope.saiyantapfindpairs.base;

import java.util.Comparator;
import java.util.List;

public class MySpriteXComparator implements Comparator<MySprite> {

    final List<MySprite> sprites;

    public MySpriteXComparator(List<MySprite> sprites)
    {
        this.sprites = sprites;
    }

    @Override
    public int compare(MySprite x, MySprite y)
    {
        return Float.compare(x.getX(), y.getX());
    }
}
