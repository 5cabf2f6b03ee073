package org.colos.ejs.library.utils;

/** Stand-in for EJS's locale item: the locale's name. */
public class LocaleItem {
  public String name;

  public static LocaleItem getLocaleItem(String name) {
    LocaleItem item = new LocaleItem();
    item.name = name;
    return item;
  }
}
