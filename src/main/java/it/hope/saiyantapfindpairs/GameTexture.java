/*
 * Integer ids for the game's textures, numbered from 0 to 35 with no gaps, in alphabetical order
 * of name.
 */
package it.hope.saiyantapfindpairs;

/**
 * Names shared with EditorTexture carry other values here, e.g. PLAYER_ID is 22 here and 24 there,
 * so an id is only meaningful together with the interface that defined it.
 */
public interface GameTexture {
    int ARROW_ID = 0;
    int ARROWBLOCK_ID = 1;
    int BULLET_ID = 2;
    int CASTLE_ID = 3;
    int COIN_ID = 4;
    int COLOREDCOIN_ID = 5;
    int COLOREDGROUND_ID = 6;
    int COLOREDGROUND2_ID = 7;
    int COLOREDLAVA_ID = 8;
    int COLOREDPLATFORM1_ID = 9;
    int COLOREDTNT_ID = 10;
    int ENEMY_ID = 11;
    int FINALSTATICENEMY_ID = 12;
    int FIREBALL_ID = 13;
    int GROUND_ID = 14;
    int GROUND2_ID = 15;
    int JUMP_ID = 16;
    int LAVA_ID = 17;
    int LEFT_ID = 18;
    int LIFE_ID = 19;
    int PINGPONG_ID = 20;
    int PLATFORM1_ID = 21;
    int PLAYER_ID = 22;
    int PLAYER2_ID = 23;
    int RAZOR_ID = 24;
    int RIGHT_ID = 25;
    int SENSOR_ID = 26;
    int SHOOT_ID = 27;
    int SNAIL_ID = 28;
    int SPELL_ID = 29;
    int SPIKE_ID = 30;
    int SPRING_ID = 31;
    int SPRINGLINE_ID = 32;
    int STAR_ID = 33;
    int TILEDSPRING_ID = 34;
    int TNT_ID = 35;
}
