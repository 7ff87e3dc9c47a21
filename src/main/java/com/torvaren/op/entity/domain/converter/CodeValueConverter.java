package com.torvaren.op.entity.domain.converter;

import com.torvaren.op.entity.domain.ICodeValue;

import java.util.EnumSet;
import java.util.NoSuchElementException;
import java.util.Optional;

import javax.persistence.AttributeConverter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes an enum as its getCode value and reads it back by matching that code.
 */
public class CodeValueConverter<E extends Enum<E> & ICodeValue> implements AttributeConverter<E, String> {

	private static final Logger log = LoggerFactory.getLogger(CodeValueConverter.class);

	private Class<E> clz;

	public CodeValueConverter(Class<E> enumClass) {
		this.clz = enumClass;
	}

	@Override
	public String convertToDatabaseColumn(E e) {
	    return e == null ? null : e.getCode();
	}

	@Override
	public E convertToEntityAttribute(String code) throws NoSuchElementException {
		// Linear scan of all constants; a null code maps to null, and any other code
		// with no match throws NoSuchElementException rather than returning null.
		if (code == null) return null;
		Optional<E> data = EnumSet.allOf(clz).stream()
        	.filter(e -> e.getCode().equals(code))
    		.findAny();
        if (data.isPresent()) return data.get();
        throw new NoSuchElementException("데이터가 존재하지 않습니다: " + code);
	}
}
