/*
 * Orders files by the integer between the seventh character of the name and the first dot, e.g. a
 * name like abcdef12.png sorts as 12.
 */
package it.hope.saiyantapfindpairs.base;

import java.io.File;
import java.util.Comparator;

public class FileNameComparator implements Comparator<File> {

    final File[] files;

    public FileNameComparator(File[] files)
    {
        this.files = files;
    }

    @Override
    public int compare(File x, File y)
    {
        int firstEnd=x.getName().indexOf(".");
        int secondEnd=y.getName().indexOf(".");
        // A name with no dot gives indexOf -1, and substring throws; a non-numeric part makes
        // parseInt throw NumberFormatException.
        Integer first = Integer.parseInt(x.getName().substring(6, firstEnd));
        Integer second = Integer.parseInt(y.getName().substring(6, secondEnd));
        return first.compareTo(second);
    }
}
