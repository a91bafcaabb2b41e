package B4A.R4words;

/**
 * A module of the larger program that the files here name only as a type; nothing in this source
 * starts it.
 */
public class pinyinxuexi {
}
