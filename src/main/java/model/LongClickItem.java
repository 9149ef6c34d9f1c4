package model;

/** A row's item that a long press hands to its handler. */
public class LongClickItem {
}
