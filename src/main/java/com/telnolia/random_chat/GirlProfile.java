package com.telnolia.random_chat;

/**
 * One row of the whatsappnumber table, filled by GirlsDatabaseHelper.
 */
public class GirlProfile {
    int id;
    String name;
    int age;
    String city;
    String country;
    String job;
    int rating;
    int likes;
}
