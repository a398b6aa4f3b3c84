/*
 * Integer ids for the editor's textures, numbered from 0 to 39 with no gaps, in alphabetical order
 * of name.
 */
package it.hope.saiyantapfindpairs;

/**
 * These values hold only within this interface: GameTexture uses several of the same names with
 * other numbers, e.g. CASTLE_ID is 1 here but 3 there.
 */
public interface EditorTexture {
    int ARROWBLOCK_ID = 0;
    int CASTLE_ID = 1;
    int CHECK_ID = 2;
    int COIN_ID = 3;
    int CONFIRM_ID = 4;
    int DELETE_ID = 5;
    int EMAIL_ID = 6;
    int ENEMY_ID = 7;
    int ERASED_ID = 8;
    int ERASER_ID = 9;
    int FINALENEMY_ID = 10;
    int FINALFLYINGENEMY_ID = 11;
    int FINALSTATICENEMY_ID = 12;
    int FIREBALL_ID = 13;
    int GROUND_ID = 14;
    int GROUND2_ID = 15;
    int LAVA_ID = 16;
    int LEFT_ID = 17;
    int LEVEL_ID = 18;
    int PINGPONG_ID = 19;
    int PLATFORM1_ID = 20;
    int PLATFORM2_ID = 21;
    int PLATFORM3_ID = 22;
    int PLATFORM4_ID = 23;
    int PLAYER_ID = 24;
    int PLAYER2_ID = 25;
    int PLAYERSLIST_ID = 26;
    int POSITION_ID = 27;
    int RAZOR_ID = 28;
    int RIGHT_ID = 29;
    int SEARCH_ID = 30;
    int SELECTED_ID = 31;
    int SEND_ID = 32;
    int SPELL_ID = 33;
    int SPIKE_ID = 34;
    int SPRING_ID = 35;
    int STAR_ID = 36;
    int TNT_ID = 37;
    int TRASH_ID = 38;
    int USERNAME_ID = 39;
}
