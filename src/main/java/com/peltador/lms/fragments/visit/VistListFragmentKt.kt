package com.peltador.lms.fragments.visit
