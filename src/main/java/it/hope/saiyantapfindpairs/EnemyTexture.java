/*
 * Two enemy texture ids, 0 and 1, with their own numbering.
 */
package it.hope.saiyantapfindpairs;

public interface EnemyTexture {
    int FINALENEMY_ID = 0;
    int FINALFLYINGENEMY_ID = 1;
}
