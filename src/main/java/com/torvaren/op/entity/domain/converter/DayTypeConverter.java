/*
 * JPA converter, applied automatically, that stores eDayTypeCd attributes as their code strings
 * through the generic code-value converter.
 */
package com.torvaren.op.entity.domain.converter;

import com.torvaren.op.entity.domain.eDayTypeCd;

import javax.persistence.Converter;

@Converter(autoApply = true)
public class DayTypeConverter extends CodeValueConverter<eDayTypeCd>{
    public DayTypeConverter() {
        super(eDayTypeCd.class);
    }
}
