/*
 * Immutable pair of int resource ids, a string id in name and a drawable id in icon, as
 * AnimalCatalog fills them; equality and hashing use both fields.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection;

public final class Animal {
    public static final int $stable = 0;
    public final int name;
    public final int icon;

    public Animal(int name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Animal)) return false;
        Animal animal = (Animal) o;
        if (name != animal.name) return false;
        return icon == animal.icon;
    }

    @Override
    public int hashCode() {
        // Example: name 3 and icon 5 hash to 31*3 + 5 = 98.
        int result = name;
        result = 31*result + icon;
        return result;
    }

    @Override
    public String toString() {
        return "Animal(name=" + name + ", icon=" + icon + ")";
    }
}
