/*
 * Orders strings by the integer before their first dot, so "10.png" sorts after "9.png", unlike
 * plain string order.
 */
package it.hope.saiyantapfindpairs.base;

import java.util.Comparator;

public class NameComparator implements Comparator<String> {

    final String[] strings;

    public NameComparator(String[] strings)
    {
        this.strings = strings;
    }

    @Override
    public int compare(String x, String y)
    {
        int firstEnd=x.indexOf(".");
        int secondEnd=y.indexOf(".");
        // A string without a dot makes substring throw, and a non-numeric prefix makes parseInt
        // throw.
        Integer first = Integer.parseInt(x.substring(0, firstEnd));
        Integer second = Integer.parseInt(y.substring(0, secondEnd));
        return first.compareTo(second);
    }
}
