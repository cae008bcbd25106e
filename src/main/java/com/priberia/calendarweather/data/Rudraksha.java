/*
 * Read-only record for one rudraksha entry, with private snake_case fields and getters only.
 * RudrakshaResponse carries these records as a list, and RudrakshaResult holds three chosen ones.
 * No setter or constructor exists, so values arrive only through reflective filling, and any field
 * never assigned reads as null.
 */
package com.priberia.calendarweather.data;

import java.util.List;

public class Rudraksha {

        private String name;
        /**
         * mukhi is a primitive int, so an entry without a value reads as 0 rather than null.
         */
        private int mukhi;
        private String planet;
        private String deity;
        /**
         * birth_number is the only numeric list; rashis, nakshatras, lagna and the other lists
         * hold strings.
         */
        private List<Integer> birth_number;
        private List<String> rashis;
        private List<String> nakshatras;
        private List<String> lagna;
        private String sloka;
        private String beej_mantra;
        private String chant_mantra;

        private String mantra_note;
        private List<String> best_for;
    private List<String> dasha_recommendation;
        private List<String> dosha_help;
        private String source;

        /* Getters */

    public String getBeej_mantra() {
        return beej_mantra;
    }

    /**
     * The list getters return the stored list itself, not a copy. A caller that adds to or removes
     * from the result changes this record for every other holder.
     */
    public List<String> getBest_for() {
            return best_for;
        }

        public List<Integer> getBirth_number() {
            return birth_number;
        }

        public String getChant_mantra() {
            return chant_mantra;
        }

        public List<String> getDasha_recommendation() {
            return dasha_recommendation;
        }

        public String getDeity() {
            return deity;
        }

        public List<String> getDosha_help() {
            return dosha_help;
        }

        public List<String> getLagna() {
            return lagna;
        }

        public String getMantra_note() {
            return mantra_note;
        }

        public int getMukhi() {
            return mukhi;
        }

        public List<String> getNakshatras() {
            return nakshatras;
        }

        public String getName() {
            return name;
        }

        public String getPlanet() {
            return planet;
        }

        public List<String> getRashis() {
            return rashis;
        }

        public String getSloka() {
            return sloka;
        }

        public String getSource() {
            return source;
        }
    }
