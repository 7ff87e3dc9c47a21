/*
 * Carries one set of weather values as six Strings and writes them to JSON under the snake_case
 * keys given by the @JsonProperty annotations, with Swagger labels from @ApiModel and
 * @ApiModelProperty. Callers create instances through builder(): the WeatherInfoDtoBuilder
 * collects the values and build() passes all six to the package-private constructor. Setters can
 * change any field afterwards. No value is parsed or checked, so temperatures and codes stay
 * exactly as given and any of them may be null. equals, hashCode and toString each read all six
 * fields through the getters, so a new field has to be added to all three for equal objects to
 * keep the same hash.
 */
package com.torvaren.op.dto.its.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "WeatherInfoDto(기상 정보)")
public class WeatherInfoDto implements Serializable {
    /**
     * Fixed at 1, so Java serialization checks this declared value instead of one computed from
     * the class layout.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The Java name is spelled announcdDate, but the JSON key is announce_date. The getter, setter
     * and builder method all use the field's spelling, so Java callers use getAnnouncdDate().
     */
    @ApiModelProperty(
            value = "제공시각")
    @JsonProperty("announce_date")
    private String announcdDate;

    @ApiModelProperty(
            value = "기상발효코드")
    @JsonProperty("announce_time_code")
    private String announceTimeCode;

    /**
     * Kept as text, so no unit or number format is enforced. The min and max values below are
     * strings too, so comparing them is lexical: "9" sorts after "10".
     */
    @ApiModelProperty(
            value = "온도")
    @JsonProperty("temperature")
    private String temperature;

    @ApiModelProperty(
            value = "날씨코드")
    @JsonProperty("weather_code")
    private String weatherCode;

    @ApiModelProperty(
            value = "최저온도")
    @JsonProperty("min_temperature")
    private String minTemperature;

    @ApiModelProperty(
            value = "최고온도")
    @JsonProperty("max_temperature")
    private String maxTemperature;

    /**
     * Package-private, so code outside this package creates instances through builder(). It stores
     * each argument as given, without any null checks.
     */
    WeatherInfoDto(String announcdDate, String announceTimeCode, String temperature, String weatherCode, String minTemperature, String maxTemperature) {
        this.announcdDate = announcdDate;
        this.announceTimeCode = announceTimeCode;
        this.temperature = temperature;
        this.weatherCode = weatherCode;
        this.minTemperature = minTemperature;
        this.maxTemperature = maxTemperature;
    }

    /**
     * Each call returns a new builder, so two builders never share pending values.
     */
    public static WeatherInfoDto.WeatherInfoDtoBuilder builder() {
        return new WeatherInfoDto.WeatherInfoDtoBuilder();
    }

    public String getAnnouncdDate() {
        return this.announcdDate;
    }

    public String getAnnounceTimeCode() {
        return this.announceTimeCode;
    }

    public String getTemperature() {
        return this.temperature;
    }

    public String getWeatherCode() {
        return this.weatherCode;
    }

    public String getMinTemperature() {
        return this.minTemperature;
    }

    public String getMaxTemperature() {
        return this.maxTemperature;
    }

    /**
     * Repeats the field's JSON name on the setter. A mapper that binds through setters then uses
     * announce_date instead of the name it would derive from setAnnouncdDate.
     */
    @JsonProperty("announce_date")
    public void setAnnouncdDate(String announcdDate) {
        this.announcdDate = announcdDate;
    }

    @JsonProperty("announce_time_code")
    public void setAnnounceTimeCode(String announceTimeCode) {
        this.announceTimeCode = announceTimeCode;
    }

    @JsonProperty("temperature")
    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    @JsonProperty("weather_code")
    public void setWeatherCode(String weatherCode) {
        this.weatherCode = weatherCode;
    }

    @JsonProperty("min_temperature")
    public void setMinTemperature(String minTemperature) {
        this.minTemperature = minTemperature;
    }

    @JsonProperty("max_temperature")
    public void setMaxTemperature(String maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    /**
     * Compares the six fields in declaration order and returns false at the first mismatch. Two
     * nulls count as equal, and a null against a non-null counts as different.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WeatherInfoDto)) return false;
        final WeatherInfoDto other = (WeatherInfoDto) o;
        // Also asks the other object, so a subclass that overrides canEqual to reject plain
        // WeatherInfoDto instances keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$announcdDate = this.getAnnouncdDate();
        final Object other$announcdDate = other.getAnnouncdDate();
        if (this$announcdDate == null ? other$announcdDate != null : !this$announcdDate.equals(other$announcdDate))
            return false;
        final Object this$announceTimeCode = this.getAnnounceTimeCode();
        final Object other$announceTimeCode = other.getAnnounceTimeCode();
        if (this$announceTimeCode == null ? other$announceTimeCode != null : !this$announceTimeCode.equals(other$announceTimeCode))
            return false;
        final Object this$temperature = this.getTemperature();
        final Object other$temperature = other.getTemperature();
        if (this$temperature == null ? other$temperature != null : !this$temperature.equals(other$temperature))
            return false;
        final Object this$weatherCode = this.getWeatherCode();
        final Object other$weatherCode = other.getWeatherCode();
        if (this$weatherCode == null ? other$weatherCode != null : !this$weatherCode.equals(other$weatherCode))
            return false;
        final Object this$minTemperature = this.getMinTemperature();
        final Object other$minTemperature = other.getMinTemperature();
        if (this$minTemperature == null ? other$minTemperature != null : !this$minTemperature.equals(other$minTemperature))
            return false;
        final Object this$maxTemperature = this.getMaxTemperature();
        final Object other$maxTemperature = other.getMaxTemperature();
        if (this$maxTemperature == null ? other$maxTemperature != null : !this$maxTemperature.equals(other$maxTemperature))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WeatherInfoDto;
    }

    /**
     * Folds each field into result as result * 59 + fieldHash, using 43 for a null field, in the
     * same order equals compares them. Integer overflow simply wraps. With all six fields null,
     * the steps give 102, 6061, 357642, 21100921, 1244954382 and finally 437864549 after
     * wraparound.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $announcdDate = this.getAnnouncdDate();
        result = result * PRIME + ($announcdDate == null ? 43 : $announcdDate.hashCode());
        final Object $announceTimeCode = this.getAnnounceTimeCode();
        result = result * PRIME + ($announceTimeCode == null ? 43 : $announceTimeCode.hashCode());
        final Object $temperature = this.getTemperature();
        result = result * PRIME + ($temperature == null ? 43 : $temperature.hashCode());
        final Object $weatherCode = this.getWeatherCode();
        result = result * PRIME + ($weatherCode == null ? 43 : $weatherCode.hashCode());
        final Object $minTemperature = this.getMinTemperature();
        result = result * PRIME + ($minTemperature == null ? 43 : $minTemperature.hashCode());
        final Object $maxTemperature = this.getMaxTemperature();
        result = result * PRIME + ($maxTemperature == null ? 43 : $maxTemperature.hashCode());
        return result;
    }

    /**
     * A null field is printed as the text null, so a missing value and a field holding the string
     * "null" look the same here.
     */
    public String toString() {
        return "WeatherInfoDto(announcdDate=" + this.getAnnouncdDate() + ", announceTimeCode=" + this.getAnnounceTimeCode() + ", temperature=" + this.getTemperature() + ", weatherCode=" + this.getWeatherCode() + ", minTemperature=" + this.getMinTemperature() + ", maxTemperature=" + this.getMaxTemperature() + ")";
    }

    /**
     * Holds pending values until build(). Setting a property twice keeps the last value, and unset
     * properties reach the constructor as null. The builder can be reused, because each build()
     * call creates a new WeatherInfoDto from the current values.
     */
    public static class WeatherInfoDtoBuilder {
        private String announcdDate;
        private String announceTimeCode;
        private String temperature;
        private String weatherCode;
        private String minTemperature;
        private String maxTemperature;

        WeatherInfoDtoBuilder() {
        }

        @JsonProperty("announce_date")
        public WeatherInfoDto.WeatherInfoDtoBuilder announcdDate(String announcdDate) {
            this.announcdDate = announcdDate;
            return this;
        }

        @JsonProperty("announce_time_code")
        public WeatherInfoDto.WeatherInfoDtoBuilder announceTimeCode(String announceTimeCode) {
            this.announceTimeCode = announceTimeCode;
            return this;
        }

        @JsonProperty("temperature")
        public WeatherInfoDto.WeatherInfoDtoBuilder temperature(String temperature) {
            this.temperature = temperature;
            return this;
        }

        @JsonProperty("weather_code")
        public WeatherInfoDto.WeatherInfoDtoBuilder weatherCode(String weatherCode) {
            this.weatherCode = weatherCode;
            return this;
        }

        @JsonProperty("min_temperature")
        public WeatherInfoDto.WeatherInfoDtoBuilder minTemperature(String minTemperature) {
            this.minTemperature = minTemperature;
            return this;
        }

        @JsonProperty("max_temperature")
        public WeatherInfoDto.WeatherInfoDtoBuilder maxTemperature(String maxTemperature) {
            this.maxTemperature = maxTemperature;
            return this;
        }

        /**
         * Later builder calls do not change an object already built, since the constructor copies
         * the six references into the new instance's own fields.
         */
        public WeatherInfoDto build() {
            return new WeatherInfoDto(this.announcdDate, this.announceTimeCode, this.temperature, this.weatherCode, this.minTemperature, this.maxTemperature);
        }

        public String toString() {
            // Reads the builder's own fields directly, so it shows the pending values before any
            // build() call.
            return "WeatherInfoDto.WeatherInfoDtoBuilder(announcdDate=" + this.announcdDate + ", announceTimeCode=" + this.announceTimeCode + ", temperature=" + this.temperature + ", weatherCode=" + this.weatherCode + ", minTemperature=" + this.minTemperature + ", maxTemperature=" + this.maxTemperature + ")";
        }
    }
}
